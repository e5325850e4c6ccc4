/*
 * Relays billing events to SplashActivity. a() logs each string from the billing processor's l()
 * and m() and then calls proceed. b() sets billingReady and then calls proceed. c() refreshes the
 * splash status.
 */
package app.ui.listeners;

import android.util.Log;

import com.norreno.co.ui.activities.SplashActivity;

import h.b.a.a.a.c;
import h.b.a.a.a.g_2;

public class BillingListener implements c.c_2 {

    public final SplashActivity activity;

    public BillingListener(SplashActivity activity) { this.activity = activity; }

    @Override
    public void a() {

        for (String sku : activity.billingProcessor.l()) {
            Log.d("iabv3", "Owned Managed Product: " + sku);
        }

        for (String sku : activity.billingProcessor.m()) {
            Log.d("iabv3", "Owned Subscription: " + sku);
        }

        activity.proceed();
    }

    @Override
    public void b() {

        // The flag is set before proceed, so proceed runs with billing already marked ready.
        activity.billingReady = true;
        activity.proceed();
    }

    @Override
    public void c(String key, g_2 tx) {
        SplashActivity.updateStatus(activity);
    }

    @Override
    public void d(int code, Throwable t) {

    }
}
