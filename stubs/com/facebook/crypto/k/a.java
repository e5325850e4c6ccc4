// Stand-in for Conceal's NativeCryptoLibrary (com.facebook.crypto.util), under its minified name.
package com.facebook.crypto.k;

public interface a {

    /** Throws when the crypto engine cannot be used. */
    void a() throws Exception;
}
