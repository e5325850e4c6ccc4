// Stand-in for anjlab's in-app billing v3 BillingProcessor (com.anjlab.android.iab.v3), minified
// name, with its IBillingHandler (c_2). There is no store: it reports initialisation (b()) on the
// main looper, owns nothing, and no purchase completes. Only a test can mark a subscription owned,
// through ownSubscription(id); like a store account, what it owns is kept for the device (in the
// stand-in's own preferences), so every screen's processor sees it.
package h.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class c {
    public c_2 handler;
    public final ArrayList<String> products = new ArrayList<>();
    public final ArrayList<String> subscriptions = new ArrayList<>();
    public final SharedPreferences store;

    public c(Context context, String licenseKey, c_2 handler) {
        this.handler = handler;
        store = context.getApplicationContext().getSharedPreferences("billing_stand_in", Context.MODE_PRIVATE);
        subscriptions.addAll(store.getStringSet("subscriptions", new HashSet<>()));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.handler != null) {
                this.handler.b();
            }
        });
    }

    /** listOwnedProducts */
    public List<String> l() {
        return new ArrayList<>(products);
    }

    /** listOwnedSubscriptions */
    public List<String> m() {
        return new ArrayList<>(subscriptions);
    }

    /** No purchase flow is ever started, so no result is ours. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** subscribe: there is no store, so no purchase flow starts and nothing is bought. */
    public boolean subscribe(Activity activity, String productId) {
        return false;
    }

    public void release() {
        handler = null;
    }

    /** Test hook: the store reports the subscription bought. Nothing in the app calls it. */
    public void ownSubscription(String productId) {
        subscriptions.add(productId);
        store.edit().putStringSet("subscriptions", new HashSet<>(subscriptions)).commit();
        handler.c(productId, new g_2());
    }

    public interface c_2 {
        /** onPurchaseHistoryRestored */
        void a();

        /** onBillingInitialized */
        void b();

        /** onProductPurchased */
        void c(String productId, g_2 details);

        /** onBillingError */
        void d(int errorCode, Throwable error);
    }
}
