// Stand-in for Conceal's FixedSizeByteArrayOutputStream (com.facebook.crypto.streams), under its
// minified name.
package com.facebook.crypto.j;

import java.io.ByteArrayOutputStream;

public class a extends ByteArrayOutputStream {

    public a(int size) {
        super(Math.max(size, 0));
    }

    public byte[] b() {
        return toByteArray();
    }
}
