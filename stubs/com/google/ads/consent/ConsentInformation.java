// Stand-in for Google's Consent SDK ConsentInformation. One instance
// per application; it keeps the status the app sets (UNKNOWN at first) and answers
// requestConsentInfoUpdate with it on the main looper. It asks no server.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    static ConsentInformation instance;

    public final Context context;
    public ConsentStatus status = ConsentStatus.UNKNOWN;
    public final ConsentData data = new ConsentData();

    ConsentInformation(Context context) {
        this.context = context;
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ConsentInformation(application);
        }
        return instance;
    }

    public synchronized void setConsentStatus(ConsentStatus status, String source) {
        this.status = status;
    }

    public ConsentData loadConsentData() {
        return data;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(status));
    }
}
