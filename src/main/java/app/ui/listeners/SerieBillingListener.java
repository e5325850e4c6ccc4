/*
 * Handles callbacks of interface c.c_2 for a SerieActivity, and c, a and b each end by calling
 * SerieActivity.updatePurchaseState, while d does nothing. c starts SplashActivity and finishes
 * the current screen before that update. a logs each id from billingProcessor.l and m under the
 * tag "iabv3". b sets purchasesRestored first.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import com.norreno.co.ui.activities.SerieActivity;
import com.norreno.co.ui.activities.SplashActivity;

import h.b.a.a.a.c;
import h.b.a.a.a.g_2;

import java.util.List;

public class SerieBillingListener implements c.c_2 {
    public final SerieActivity activity;

    public SerieBillingListener(SerieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(String productId, g_2 details) {
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
        activity.finish();
        // This update runs after finish() and is passed the activity that is already finishing.
        SerieActivity.updatePurchaseState(activity);
    }

    @Override
    public void d(int errorCode, Throwable error) {
    }

    @Override
    public void a() {
        List<String> owned =  activity.billingProcessor.l();
        for (String sku : owned)
            Log.d("iabv3", "Owned Managed Product: " + sku);

        // The same local list is reused for the second lookup, and each entry is logged as a
        // subscription.
        owned =  activity.billingProcessor.m();
        for (String subscription : owned)
            Log.d("iabv3", "Owned Subscription: " + subscription);

        SerieActivity.updatePurchaseState(activity);

    }

    @Override
    public void b() {
        // Set before the update call, so the flag is already true when updatePurchaseState runs.
        activity.purchasesRestored = true;
        SerieActivity.updatePurchaseState(activity);
    }
}
