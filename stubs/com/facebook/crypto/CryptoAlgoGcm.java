// Stand-in for Conceal's CryptoAlgoGcm: the engine, the key chain, the config, and
// computeCipherAad, which feeds the additional authenticated data to the cipher.
package com.facebook.crypto;

import com.facebook.crypto.cipher.NativeGCMCipher;
import com.facebook.crypto.keychain.KeyChain;
import com.facebook.crypto.util.NativeCryptoLibrary;

public class CryptoAlgoGcm {

    public final NativeCryptoLibrary nativeLibrary;
    public final KeyChain keyChain;
    public final CryptoConfig config;

    public CryptoAlgoGcm(NativeCryptoLibrary nativeLibrary, KeyChain keyChain, CryptoConfig config) {
        this.nativeLibrary = nativeLibrary;
        this.keyChain = keyChain;
        this.config = config;
    }

    /** Authenticates version, cipher id and the entity's bytes along with the data. */
    public void computeCipherAad(NativeGCMCipher cipher, byte version, byte cipherId, byte[] entityBytes) {
        byte[] aad = new byte[entityBytes.length + 2];
        aad[0] = version;
        aad[1] = cipherId;
        System.arraycopy(entityBytes, 0, aad, 2, entityBytes.length);
        cipher.updateAad(aad);
    }
}
