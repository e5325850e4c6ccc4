// Stand-in for Conceal's KeyChain: the cipher key and a new IV per encryption.
package com.facebook.crypto.keychain;

public interface KeyChain {

    byte[] getCipherKey();

    byte[] getNewIV();
}
