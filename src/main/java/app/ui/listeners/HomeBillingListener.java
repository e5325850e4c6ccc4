/*
 * Reacts to events from HomeActivity's billing processor, and a, b and c each end by calling
 * HomeActivity.onBillingUpdated with the activity. a logs every string of the two lists the
 * processor returns. b sets billingInitialized before the refresh. c starts SplashActivity and
 * finishes HomeActivity. d ignores its error code and throwable.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import com.norreno.co.ui.activities.HomeActivity;
import com.norreno.co.ui.activities.SplashActivity;

import h.b.a.a.a.c;
import h.b.a.a.a.g_2;

import java.util.ArrayList;
import java.util.Iterator;

public class HomeBillingListener implements c.c_2 {

    public final HomeActivity activity;

    @Override
    public void d(int errorCode, Throwable error) {
    }

    @Override
    public void a() {
        // The loop body is empty because the logging runs in the update clause, which reads one
        // element per pass.
        for(Iterator<String> it = ((ArrayList<String>) activity.billingProcessor.l()).iterator(); it.hasNext(); Log.d("iabv3", "Owned Managed Product: " + it.next())) {
        }

        for(Iterator<String> it = ((ArrayList<String>) activity.billingProcessor.m()).iterator(); it.hasNext(); Log.d("iabv3", "Owned Subscription: " + it.next())) {
        }
        HomeActivity.onBillingUpdated(activity);
    }

    @Override
    public void b() {
        activity.billingInitialized = true;
        HomeActivity.onBillingUpdated(activity);
    }

    @Override
    public void c(String productId, g_2 details) {
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
        activity.finish();
        HomeActivity.onBillingUpdated(activity);
    }

    public HomeBillingListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
