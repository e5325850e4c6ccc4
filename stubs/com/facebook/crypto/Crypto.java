// Stand-in for Conceal's Crypto: holds the engine (nativeCryptoLibrary) and the GCM algorithm
// (cryptoAlgo) that CryptoStringCipher drives directly.
package com.facebook.crypto;

import com.facebook.crypto.keychain.KeyChain;
import com.facebook.crypto.util.NativeCryptoLibrary;

public class Crypto {

    public final NativeCryptoLibrary nativeCryptoLibrary;
    public final CryptoAlgoGcm cryptoAlgo;

    public Crypto(KeyChain keyChain, NativeCryptoLibrary nativeCryptoLibrary, CryptoConfig config) {
        this.nativeCryptoLibrary = nativeCryptoLibrary;
        this.cryptoAlgo = new CryptoAlgoGcm(nativeCryptoLibrary, keyChain, config);
    }
}
