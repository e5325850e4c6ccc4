/*
 * Retrofit callback for the login call. It reports the outcome by toast, and when the reply's code
 * is 200 it saves the session through AdConfig's editor and closes LoginActivity.
 */
package app.ui.listeners;

import android.content.Context;
import android.widget.Toast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.LoginActivity;

import app.config.AdConfig;
import app.model.Value;
import app.model.ValueList;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the login request. Every path that returns dismisses progressDialog.
 */
public class LoginResponseCallback implements Callback<ValueList> {

    public final LoginActivity activity;

    public LoginResponseCallback(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ValueList> call, Response<ValueList> response) {
        // A null body, as Retrofit gives for an error status, gets the generic error_server toast
        // instead of a server message.
        if (response.body() != null) {
            // The reply's values id, token, name, email, image become ID_USER, TOKEN_USER, NAME_USER, ...
            final ValueList body = response.body();
            // For every code the server's message is shown and the dialog is dismissed, so a
            // rejected login leaves the user on the form.
            Toast.makeText(activity.getApplicationContext(), body.message, Toast.LENGTH_SHORT).show();
            activity.progressDialog.dismiss();
            if (body.code == 200) {
                AdConfig prefs = new AdConfig(activity.getApplicationContext());
                prefs.editor.putString("LOGGED", "TRUE");
                for (Value value : body.values) {
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // the name token always becomes TOKEN_USER.
                    prefs.editor.putString(value.name.toUpperCase(Locale.ROOT) + "_USER", value.value);
                }
                // commit() writes synchronously, so the session is stored before finish() closes
                // the screen.
                prefs.editor.commit();
                activity.finish();
            }
        } else {
            final Context context = activity.getApplicationContext();
            final String message = activity.getString(R.string.error_server);
            final int duration = Toast.LENGTH_SHORT;
            Toast.makeText(context, message, duration).show();
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<ValueList> call, Throwable throwable) {
        final Context context = activity.getApplicationContext();
        final String message = throwable.getMessage();
        final int duration = Toast.LENGTH_LONG;
        Toast.makeText(context, message, duration).show();
        activity.progressDialog.dismiss();
    }

}
