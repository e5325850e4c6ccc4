package app.ui.listeners;

import android.widget.Toast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.StripeActivity;

import app.config.AdConfig;
import app.model.ValueList;

import k.a.a.e_2;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Handles the outcome of a StripeActivity request. Every non-success or failed outcome shows a
 * toast, dismisses the progress dialog and finishes the activity.
 */
public class StripeCheckoutCallback implements f_2<ValueList> {

    public final StripeActivity activity;
    public final AdConfig adConfig;

    @Override
    public void b(d_2<ValueList> call, g0<ValueList> response) {
        if (response.a()) {
            ValueList res = response.b;

            // A successful response always ends in a NullPointerException.
            if (res != null) {
                throw new NullPointerException();
            }
            throw new NullPointerException();
        } else {
            // On a non-success reply the text is the fixed operation_canceller string, not
            // anything from the reply.
            e_2.b(activity, activity.getResources().getString(R.string.operation_canceller), Toast.LENGTH_SHORT).show();
            activity.finish();
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void a(d_2<ValueList> call, Throwable t) {
        activity.progressDialog.dismiss();
        // The toast shows the throwable's message, which can be null for some exceptions.
        e_2.b(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    public StripeCheckoutCallback(StripeActivity stripeActivity, AdConfig adConfig) {
        this.activity = stripeActivity;
        this.adConfig = adConfig;
    }
}
