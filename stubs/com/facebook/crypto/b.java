// Stand-in for Conceal's Crypto, under its minified name: holds the engine (b) and the GCM
// algorithm (c) that CryptoStringCipher drives directly.
package com.facebook.crypto;

import com.facebook.crypto.k.a;

public class b {

    public final a b;
    public final c c;

    public b(h.c.l0.a.a.c keyChain, a library, d_2 config) {
        this.b = library;
        this.c = new c(library, keyChain, config);
    }
}
