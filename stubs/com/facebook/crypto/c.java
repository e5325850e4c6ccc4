// Stand-in for Conceal's CryptoAlgoGcm, under its minified name: the engine (a), the key chain (b),
// the config (c), and a() that feeds the additional authenticated data to the cipher.
package com.facebook.crypto;

import com.facebook.crypto.cipher.NativeGCMCipher;
import com.facebook.crypto.k.a;

public class c {

    public final a a;
    public final h.c.l0.a.a.c b;
    public final d_2 c;

    public c(a library, h.c.l0.a.a.c keyChain, d_2 config) {
        this.a = library;
        this.b = keyChain;
        this.c = config;
    }

    /** Authenticates version, cipher id and the entity's bytes along with the data. */
    public void a(NativeGCMCipher cipher, byte version, byte cipherId, byte[] entity) {
        byte[] aad = new byte[entity.length + 2];
        aad[0] = version;
        aad[1] = cipherId;
        System.arraycopy(entity, 0, aad, 2, entity.length);
        cipher.updateAad(aad);
    }
}
