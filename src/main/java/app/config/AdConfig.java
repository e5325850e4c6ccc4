package app.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings: the "status_app" preferences. */
public class AdConfig {

    public final SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public AdConfig(Context context) {
        prefs = context.getSharedPreferences("status_app", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /** The value stored under key, or "" when there is none. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String getValue(String key) {
        return getString(key);
    }
}
