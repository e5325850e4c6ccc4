/*
 * Checks the trimmed email from the login form against a case-insensitive pattern. Only on a match
 * does it show a progress dialog and send the email through ApiService.submitEmail, with a
 * LoginResponseCallback handling the reply. On a mismatch it puts an error on emailInputLayout,
 * moves focus to the email field and sends nothing.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.LoginActivity;

import app.api.ApiClient;
import app.api.ApiService;

import java.util.regex.Pattern;

public class LoginSubmitListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginSubmitListener(LoginActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {

        String emailRegex = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern pattern = Pattern.compile(emailRegex, Pattern.CASE_INSENSITIVE);
        String email = activity.emailEditText.getText().toString().trim();
        boolean valid = true;

        if (pattern.matcher(email).matches())
        {
            activity.emailInputLayout.setErrorEnabled(false);
        }
        else
        {
            activity.emailInputLayout.setError(activity.getString(R.string.error_mail_valide));
            activity.requestFocus(activity.emailEditText);
            valid = false;
        }

        if (valid) {
            // loading on
            activity.progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.operation_progress));

            // A new ApiService is created on every valid click; enqueue runs the request
            // asynchronously and returns at once.
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            apiService.submitEmail(email)
                    .enqueue(new LoginResponseCallback(activity));
        }
    }
}
