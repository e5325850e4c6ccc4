package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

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

    /** True when the store subscription (SUBSCRIBED) or the server's plan (NEW_SUBSCRIBE_ENABLED) is active. */
    public boolean isSubscribed() {
        return getString("SUBSCRIBED").equals("TRUE") || getString("NEW_SUBSCRIBE_ENABLED").equals("TRUE");
    }

    /** Stores SUBSCRIBED from the subscriptions the billing processor reports owned. */
    public void storeSubscription(List<String> ownedSubscriptions) {
        editor.putString("SUBSCRIBED", ownedSubscriptions.isEmpty() ? "FALSE" : "TRUE").commit();
    }
}
