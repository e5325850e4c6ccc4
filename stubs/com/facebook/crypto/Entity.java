// Stand-in for Conceal's Entity: the bytes that bind a ciphertext to its ID, and the charset
// (UTF_8) they are taken in.
package com.facebook.crypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Entity {

    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public final byte[] bytes;

    public Entity(byte[] bytes) {
        this.bytes = bytes;
    }
}
