// Stand-in for the Facebook SDK's LoginManager (real name). There is no Facebook sign-in service:
// logIn answers cancelled (onCancel) on the main looper.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookCallback;

public class LoginManager {
    public static void logIn(Activity activity, FacebookCallback<LoginResult> callback) {
        new Handler(Looper.getMainLooper()).post(callback::onCancel);
    }
}
