// Stand-in for Conceal's CryptoConfig, under its minified name: cipher id (a), key length (b),
// IV length (c) and tag length (d), in bytes.
package com.facebook.crypto;

public enum d_2 {
    KEY_256((byte) 2, 32, 12, 16);

    public final byte a;
    public final int b;
    public final int c;
    public final int d;

    d_2(byte cipherId, int keyLength, int ivLength, int tagLength) {
        this.a = cipherId;
        this.b = keyLength;
        this.c = ivLength;
        this.d = tagLength;
    }
}
