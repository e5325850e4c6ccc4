// Stand-in for Conceal's NativeGCMCipher (real class name, minified members): AES-GCM with a
// 16-byte tag through javax.crypto.
package com.facebook.crypto.cipher;

import com.facebook.crypto.k.a;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class NativeGCMCipher {

    public final a library;
    public Cipher cipher;

    public NativeGCMCipher(a library) {
        this.library = library;
    }

    /** Starts encrypting with the key and IV. */
    public void e(byte[] key, byte[] iv) throws Exception {
        init(Cipher.ENCRYPT_MODE, key, iv);
    }

    /** Starts decrypting with the key and IV. */
    public void b(byte[] key, byte[] iv) throws Exception {
        init(Cipher.DECRYPT_MODE, key, iv);
    }

    private void init(int mode, byte[] key, byte[] iv) throws Exception {
        library.a();
        cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
    }

    public void updateAad(byte[] aad) {
        cipher.updateAAD(aad);
    }
}
