/*
 * Retrofit callback for the change-password request sent by PasswordSaveListener. Every path
 * dismisses the activity's progress dialog. A body code of 200 shows a success toast and finishes
 * the activity; any other code, or a missing body, shows an error toast and leaves the screen
 * open.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.PasswordActivity;

import app.model.ValueList;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordSaveCallback implements Callback<ValueList> {

    public PasswordSaveCallback(PasswordActivity activity) { this.activity = activity; }

    public final PasswordActivity activity;

    @Override
    public void onFailure(Call<ValueList> call, Throwable t) {
        // A transport failure shows the throwable's message as a long error toast.
        Toasty.error(activity.getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
        activity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<ValueList> call, Response<ValueList> response) {
        // Retrofit fills body() only for successful HTTP replies, so the body's code acts as a
        // second, server-level check on top of that.
        if (response.body() != null) {
            // The server's message says whether the password changed; only a change closes the screen.
            if (response.body().code == 200) {
                Toasty.success(activity.getApplicationContext(), response.body().message, Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                Toasty.error(activity.getApplicationContext(), response.body().message, Toast.LENGTH_SHORT).show();
            }
            // The progress dialog is dismissed in both code branches, after finish() in the
            // success case.
            activity.progressDialog.dismiss();
        } else {
            // A response whose body() is null shows the generic server error and closes the progress
            // dialog.
            Toasty.error(activity.getApplicationContext(), activity.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
            activity.progressDialog.dismiss();
        }
    }
}
