/*
 * Handles a ValueList reply for CashActivity, and every outcome closes the activity's progress
 * dialog and finishes the activity. A failed call shows the throwable's message. A non-successful
 * reply shows the operation_canceller string. A successful reply shows the server's message and
 * may store NEW_SUBSCRIBE_ENABLED as "TRUE" through a fresh AdConfig editor.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.CashActivity;

import app.config.AdConfig;
import app.model.ValueList;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashCallback implements Callback<ValueList> {

    public final CashActivity activity;

    @Override
    public void onFailure(Call<ValueList> call, Throwable throwable) {
        activity.progressDialog.dismiss();
        Toasty.error(
                activity,
                throwable.getMessage(), Toast.LENGTH_SHORT
        ).show();
        activity.finish();
    }

    @Override
    public void onResponse(Call<ValueList> call, Response<ValueList> res) {
        if(res.isSuccessful()) {
            // the reply's message is shown; code 200 means the server activated the plan
            if(res.body() != null) {
                Toasty.error(activity, res.body().message, Toast.LENGTH_SHORT).show();
                if (res.body().code != null && res.body().code == 200) {
                    new AdConfig(activity).editor.putString("NEW_SUBSCRIBE_ENABLED", "TRUE").commit();
                }
            }
            activity.progressDialog.dismiss();
            activity.finish();
            return;
        }
        // Retrofit counts a reply as unsuccessful when its HTTP status is outside 200 to 299, and
        // those replies land here.
        Toasty.error(
                activity,
                activity.getResources().getString(R.string.operation_canceller), Toast.LENGTH_SHORT
        ).show();
        activity.finish();
        activity.progressDialog.dismiss();
    }

    public CashCallback(CashActivity activity) {
        this.activity = activity;
    }
}
