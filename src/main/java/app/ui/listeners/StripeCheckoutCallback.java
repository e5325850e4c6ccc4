/*
 * Finishes StripeActivity once the server answers a payment request, dismissing its progress
 * dialog on every path. A successful reply shows the server's message, and a code of 200 stores
 * "NEW_SUBSCRIBE_ENABLED" as "TRUE" through the AdConfig editor. An unsuccessful status shows the
 * R.string.operation_canceller text, and a network failure shows the exception message.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.StripeActivity;

import app.config.AdConfig;
import app.model.ValueList;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StripeCheckoutCallback implements Callback<ValueList> {

    public final StripeActivity activity;
    public final AdConfig adConfig;

    @Override
    public void onResponse(Call<ValueList> call, Response<ValueList> response) {
        if (response.isSuccessful()) {
            ValueList res = response.body();

            // The reply's message is shown; code 200 means the server activated the plan.
            if (res != null) {
                Toasty.error(activity, res.message, Toast.LENGTH_SHORT).show();
                // The null check comes first because code is boxed, and only exactly 200 enables
                // the subscription, so 201 would not.
                if (res.code != null && res.code == 200) {
                    // commit writes synchronously, so the flag is stored before the activity
                    // finishes.
                    adConfig.editor.putString("NEW_SUBSCRIBE_ENABLED", "TRUE").commit();
                }
            }
            activity.progressDialog.dismiss();
            activity.finish();
        } else {
            Toasty.error(activity, activity.getResources().getString(R.string.operation_canceller), Toast.LENGTH_SHORT).show();
            activity.finish();
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<ValueList> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toasty.error(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    public StripeCheckoutCallback(StripeActivity stripeActivity, AdConfig adConfig) {
        this.activity = stripeActivity;
        this.adConfig = adConfig;
    }
}
