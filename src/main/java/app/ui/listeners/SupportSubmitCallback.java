/*
 * Reports the result of sending a support message from SupportActivity. A successful status shows
 * the message-sent toast and closes the screen. Anything else shows the server-error toast and
 * leaves the form open for another try. The progress dialog is dismissed in every case.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.SupportActivity;

import app.model.ValueList;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupportSubmitCallback implements Callback<ValueList> {

    public final SupportActivity activity;

    @Override
    public void onResponse(Call<ValueList> call, Response<ValueList> response) {
        if (response.isSuccessful()) {
            Toasty.success(activity.getApplicationContext(), activity.getResources().getString(R.string.message_sended), Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            // The activity stays open here, keeping what the user typed.
            Toasty.error(activity.getApplicationContext(), activity.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
        }

        this.activity.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<ValueList> call, Throwable t) {
        this.activity.progressDialog.dismiss();
        Toasty.error(activity.getApplicationContext(), activity.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
    }

    public SupportSubmitCallback(SupportActivity activity) {
        this.activity = activity;
    }
}
