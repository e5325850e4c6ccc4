package app.ui.listeners;

import android.content.Context;
import android.widget.Toast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.LoginActivity;

import app.model.ValueList;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Handles the login request. Every path that returns dismisses e.
 */
public class LoginResponseCallback implements f_2<ValueList> {

    public final LoginActivity activity;

    public LoginResponseCallback(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(d_2<ValueList> call, g0<ValueList> response) {
        if (response.b != null) {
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
    public void a(d_2<ValueList> call, Throwable throwable) {
        // On failure, the throwable's own message is shown in a long toast.
        final Context context = activity.getApplicationContext();
        final String message = throwable.getMessage();
        final int duration = Toast.LENGTH_LONG;
        Toast.makeText(context, message, duration).show();
        activity.e.dismiss();
    }

}
