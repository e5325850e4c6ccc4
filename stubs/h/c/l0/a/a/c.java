// Stand-in for Conceal's SharedPrefsBackedKeyChain, under its minified name: a random key made once
// and kept in SharedPreferences, and a fresh random IV per call.
package h.c.l0.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.crypto.d_2;

import java.security.SecureRandom;

public class c {

    public final SharedPreferences prefs;
    public final d_2 config;
    public final SecureRandom random = new SecureRandom();

    public c(Context context, d_2 config) {
        this.prefs = context.getSharedPreferences("crypto", Context.MODE_PRIVATE);
        this.config = config;
    }

    /** A new IV. */
    public byte[] a() {
        byte[] iv = new byte[config.c];
        random.nextBytes(iv);
        return iv;
    }

    /** The cipher key, made on first use. */
    public synchronized byte[] b() {
        String key = prefs.getString("cipher_key", null);
        if (key == null) {
            byte[] bytes = new byte[config.b];
            random.nextBytes(bytes);
            key = Base64.encodeToString(bytes, Base64.NO_WRAP);
            prefs.edit().putString("cipher_key", key).commit();
        }
        return Base64.decode(key, Base64.NO_WRAP);
    }
}
