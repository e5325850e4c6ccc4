// Stand-in for Google's Consent SDK ConsentForm and its Builder, with the fields the
// app reads and writes. Its web view loads nothing (the form page and its network calls are not
// rebuilt), so a form never reaches LOADED.
package com.google.ads.consent;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

import java.net.URL;

public class ConsentForm {
    public LoadState loadState = LoadState.NOT_READY;
    public final ConsentFormListener listener;
    public final Context context;
    public final WebView webView;
    public final Dialog dialog;

    public ConsentForm(Builder builder, Object unused) {
        context = builder.context;
        listener = builder.listener;
        webView = new WebView(context);
        dialog = new Dialog(context);
        dialog.setContentView(webView);
    }

    public enum LoadState {
        NOT_READY, LOADING, LOADED
    }

    public static class Builder {
        public final Context context;
        public final URL privacyUrl;
        public ConsentFormListener listener;
        public boolean personalizedAdsOption;
        public boolean nonPersonalizedAdsOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }
    }
}
