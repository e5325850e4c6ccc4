// Stand-in for Google's Consent SDK ConsentInformation (real name, minified members). One instance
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

    /** getInstance */
    public static synchronized ConsentInformation c(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ConsentInformation(application);
        }
        return instance;
    }

    /** setConsentStatus(status, source) */
    public synchronized void h(ConsentStatus status, String source) {
        this.status = status;
    }

    /** loadConsentData */
    public ConsentData f() {
        return data;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(status));
    }
}
