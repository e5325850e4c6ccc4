/*
 * Receives billing events for the splash screen and reports progress through
 * SplashActivity.onInitStepFinished. Handlers a, b and c each report one finished step. Handler d
 * does nothing.
 */
package app.ui.listeners;

import android.util.Log;

import com.norreno.co.ui.activities.SplashActivity;

import h.b.a.a.a.c;
import h.b.a.a.a.g_2;

import java.util.ArrayList;
import java.util.Iterator;

public class SplashBillingListener implements c.c_2 {
    public final SplashActivity activity;

    public SplashBillingListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The results of l() and then m() are cast to ArrayList and each element is logged as a
        // string under the tag "iabv3". A step is reported only after both loops finish.
        Iterator iterator = ((ArrayList) activity.billingProcessor.l()).iterator();
        while (iterator.hasNext()) {
            Log.d("iabv3", "Owned Managed Product: " + ((String) iterator.next()));
        }
        iterator = ((ArrayList) activity.billingProcessor.m()).iterator();
        while (iterator.hasNext()) {
            Log.d("iabv3", "Owned Subscription: " + ((String) iterator.next()));
        }
        SplashActivity.onInitStepFinished(activity);
    }

    @Override
    public void b() {
        // The flag is set before the step is reported, so it is already true when
        // onInitStepFinished runs.
        activity.billingReady = true;
        SplashActivity.onInitStepFinished(activity);
    }

    @Override
    public void c(String s, g_2 purchaseInfo) {
        SplashActivity.onInitStepFinished(activity);
    }

    @Override
    public void d(int i, Throwable throwable) {
    }
}
