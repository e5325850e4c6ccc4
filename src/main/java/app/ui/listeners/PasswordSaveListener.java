/*
 * Save-button handler for the password screen. It validates the old and new password fields
 * through the activity and checks that the confirmation matches the new password. It then shows a
 * progress dialog stored on the activity and sends the user id with both passwords;
 * PasswordSaveCallback later dismisses that dialog and reports the outcome.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.PasswordActivity;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.ValueList;

import retrofit2.Call;

public class PasswordSaveListener implements View.OnClickListener {
    public final PasswordActivity activity;

    public PasswordSaveListener(PasswordActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
            // The || short-circuits, so when the old password fails validation the new one isn't
            // checked and only the first field shows an error.
            if (!activity.validatePassword(activity.oldPasswordInput, activity.oldPasswordLayout) || !activity.validatePassword(activity.newPasswordInput, activity.newPasswordLayout)) {
                return;
            }

            boolean passwordsMatch = true;

            // The comparison is exact and case-sensitive: "abc" and "ABC" don't match.
            if (!activity.newPasswordInput.getText().toString().equals(activity.confirmPasswordInput.getText().toString())) {
                activity.confirmPasswordLayout.setError(activity.getString(R.string.password_confirm_message));
                activity.focusView(activity.confirmPasswordInput);
                passwordsMatch = false;
            } else {
                // Turning the error off clears one left from an earlier mismatch.
                activity.confirmPasswordLayout.setErrorEnabled(false);
            }

            if (passwordsMatch) {

                // The dialog is stored on the activity because the callback, not this listener,
                // dismisses it.
                activity.progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.operation_progress));

                SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences("status_app", 0);
                SharedPreferences.Editor editor = prefs.edit();

                // userId stays an empty string when ID_USER is absent and is sent as it stands.
                String userId = "";
                if (prefs.contains("ID_USER")) {
                    userId = prefs.getString("ID_USER", null);
                }

                ApiService service = ApiClient.getClient().create(ApiService.class);

                Call<ValueList> serverResponse = service.changePassword(
                        userId,
                        activity.oldPasswordInput.getText().toString(),
                        activity.newPasswordInput.getText().toString());

                // Text is read from the inputs at send time; the callback receives only the
                // activity.
                serverResponse.enqueue(new PasswordSaveCallback(activity));
            }
    }
}
