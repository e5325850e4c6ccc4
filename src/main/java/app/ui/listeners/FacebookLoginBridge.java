package app.ui.listeners;

import com.facebook.login.v_2;
import com.norreno.co.ui.activities.LoginActivity;

import h.c.k_2;

/**
 * Holds the LoginActivity and adds no members of its own.
 */
public class FacebookLoginBridge implements k_2<v_2> {

    public final LoginActivity activity;

    public FacebookLoginBridge(final LoginActivity activity) {
        this.activity = activity;
    }

}
