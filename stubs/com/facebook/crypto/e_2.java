// Stand-in for Conceal's Entity, under its minified name: the bytes (a) that bind a ciphertext to
// its ID, and the charset (b) they are taken in.
package com.facebook.crypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class e_2 {

    public static final Charset b = StandardCharsets.UTF_8;
    public final byte[] a;

    public e_2(byte[] bytes) {
        this.a = bytes;
    }
}
