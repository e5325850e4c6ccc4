package app.ui.listeners;

import android.content.Context;
import android.widget.Toast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.LoginActivity;

import app.model.ValueList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the login request. Every path that returns dismisses e.
 */
public class LoginResponseCallback implements Callback<ValueList> {

    public final LoginActivity activity;

    public LoginResponseCallback(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ValueList> call, Response<ValueList> response) {
        if (response.body() != null) {
            // A non-empty response is not handled and ends in a NullPointerException.
            throw null;
        } else {
            // With a null body, the error_server message is shown briefly.
            final Context context = activity.getApplicationContext();
            final String message = activity.getString(R.string.error_server);
            final int duration = Toast.LENGTH_SHORT;
            Toast.makeText(context, message, duration).show();
            activity.e.dismiss();
        }
    }

    @Override
    public void onFailure(Call<ValueList> call, Throwable throwable) {
        // On failure, the throwable's own message is shown in a long toast.
        final Context context = activity.getApplicationContext();
        final String message = throwable.getMessage();
        final int duration = Toast.LENGTH_LONG;
        Toast.makeText(context, message, duration).show();
        activity.e.dismiss();
    }

}
