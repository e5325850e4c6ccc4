// Stand-in for Conceal's FixedSizeByteArrayOutputStream.
package com.facebook.crypto.streams;

import java.io.ByteArrayOutputStream;

public class FixedSizeByteArrayOutputStream extends ByteArrayOutputStream {

    /**
     * Grows past size like ByteArrayOutputStream; Conceal's throws on overflow.
     */
    public FixedSizeByteArrayOutputStream(int size) {
        super(Math.max(size, 0));
    }

    public byte[] getBytes() {
        return toByteArray();
    }
}
