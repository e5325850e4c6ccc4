// Stand-in for Conceal's SystemNativeCryptoLibrary: the engine is the JDK's AES/GCM (javax.crypto)
// instead of the native library.
package com.facebook.crypto.util;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public class SystemNativeCryptoLibrary implements NativeCryptoLibrary {

    @Override
    public void ensureCryptoLoaded() throws GeneralSecurityException {
        Cipher.getInstance("AES/GCM/NoPadding");
    }
}
