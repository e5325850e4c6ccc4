/*
 * Passes billing events to ChannelActivity, and each handler with a body ends by calling
 * ChannelActivity.updateBillingState(activity). c() opens SplashActivity and finishes the channel
 * screen, b() sets readyToPurchase on the activity, and a() logs every entry of
 * billingProcessor.l() and m() under the iabv3 tag.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import com.norreno.co.ui.activities.ChannelActivity;
import com.norreno.co.ui.activities.SplashActivity;

import h.b.a.a.a.c;
import h.b.a.a.a.g_2;

public class ChannelBillingHandler implements c.c_2 {

    public final ChannelActivity activity;

    public ChannelBillingHandler(final ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(final String productId, final g_2 details) {
        final Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
        activity.finish();
        ChannelActivity.updateBillingState(activity);
    }

    @Override
    public void d(final int errorCode, final Throwable error) {
    }

    @Override
    public void b() {
        activity.readyToPurchase = true;
        ChannelActivity.updateBillingState(activity);
    }

    @Override
    public void a() {
        for (final String skuId : activity.billingProcessor.l()) {
            Log.d("iabv3", "Owned Managed Product: " + skuId);
        }
        for (final String skuId : activity.billingProcessor.m()) {
            Log.d("iabv3", "Owned Subscription: " + skuId);
        }
        ChannelActivity.updateBillingState(activity);
    }
}
