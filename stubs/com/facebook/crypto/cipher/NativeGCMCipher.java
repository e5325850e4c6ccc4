// Stand-in for Conceal's NativeGCMCipher: AES-GCM with a 16-byte tag through javax.crypto.
package com.facebook.crypto.cipher;

import com.facebook.crypto.util.NativeCryptoLibrary;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class NativeGCMCipher {

    public final NativeCryptoLibrary library;
    public Cipher cipher;

    public NativeGCMCipher(NativeCryptoLibrary library) {
        this.library = library;
    }

    /** Starts encrypting with the key and IV. */
    public void encryptInit(byte[] key, byte[] iv) throws Exception {
        init(Cipher.ENCRYPT_MODE, key, iv);
    }

    /** Starts decrypting with the key and IV. */
    public void decryptInit(byte[] key, byte[] iv) throws Exception {
        init(Cipher.DECRYPT_MODE, key, iv);
    }

    private void init(int mode, byte[] key, byte[] iv) throws Exception {
        library.ensureCryptoLoaded();
        cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
    }

    public void updateAad(byte[] aad) {
        cipher.updateAAD(aad);
    }
}
