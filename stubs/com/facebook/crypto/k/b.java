// Stand-in for Conceal's SystemNativeCryptoLibrary, under its minified name: the engine is the
// JDK's AES/GCM (javax.crypto) instead of the native library.
package com.facebook.crypto.k;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public class b implements a {

    @Override
    public void a() throws GeneralSecurityException {
        Cipher.getInstance("AES/GCM/NoPadding");
    }
}
