/*
 * A FacebookCallback for LoginResult that keeps the LoginActivity it is built with; LoginBridge
 * holds an instance of it.
 */
package app.ui.listeners;

import com.facebook.login.LoginResult;
import com.norreno.co.ui.activities.LoginActivity;

import com.facebook.FacebookCallback;

public class FacebookLoginBridge implements FacebookCallback<LoginResult> {

    public final LoginActivity activity;

    public FacebookLoginBridge(final LoginActivity activity) {
        this.activity = activity;
    }

}
