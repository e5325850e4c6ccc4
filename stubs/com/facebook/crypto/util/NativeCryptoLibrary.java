// Stand-in for Conceal's NativeCryptoLibrary.
package com.facebook.crypto.util;

public interface NativeCryptoLibrary {

    /** Throws when the crypto engine cannot be used. */
    void ensureCryptoLoaded() throws Exception;
}
