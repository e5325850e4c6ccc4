// Stand-in for Conceal's AndroidConceal: the shared instance and its crypto engine.
package com.facebook.android.crypto.keychain;

import com.facebook.crypto.util.NativeCryptoLibrary;
import com.facebook.crypto.util.SystemNativeCryptoLibrary;

public class AndroidConceal {

    public static AndroidConceal instance;
    public final NativeCryptoLibrary nativeLibrary = new SystemNativeCryptoLibrary();
}
