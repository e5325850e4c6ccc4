// Stand-in for Conceal's SharedPrefsBackedKeyChain: a random key made once and kept in
// SharedPreferences, and a fresh random IV per call.
package com.facebook.android.crypto.keychain;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.keychain.KeyChain;

import java.security.SecureRandom;

/**
 * The cipher key is kept Base64-encoded in the private "crypto" preferences, so later instances
 * reuse it. This class holds only that key and the IV.
 */
public class SharedPrefsBackedKeyChain implements KeyChain {

    public final SharedPreferences prefs;
    public final CryptoConfig config;
    public final SecureRandom random = new SecureRandom();

    public SharedPrefsBackedKeyChain(Context context, CryptoConfig config) {
        this.prefs = context.getSharedPreferences("crypto", Context.MODE_PRIVATE);
        this.config = config;
    }

    @Override
    public byte[] getNewIV() {
        byte[] iv = new byte[config.ivLength];
        random.nextBytes(iv);
        return iv;
    }

    /** Made on first use. */
    @Override
    public synchronized byte[] getCipherKey() {
        String key = prefs.getString("cipher_key", null);
        if (key == null) {
            byte[] bytes = new byte[config.keyLength];
            random.nextBytes(bytes);
            key = Base64.encodeToString(bytes, Base64.NO_WRAP);
            prefs.edit().putString("cipher_key", key).commit();
        }
        return Base64.decode(key, Base64.NO_WRAP);
    }
}
