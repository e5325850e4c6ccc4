/*
 * Ties the login form to a checkbox. Checking it enables submitButton, clears any error on
 * termsCheckBox and draws submitLayout, facebookLoginButton and socialLoginLabel fully opaque;
 * unchecking it disables the button and dims those three views to 0.7.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.norreno.co.ui.activities.LoginActivity;

public class LoginCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    public LoginCheckedListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        float alpha;
        if (isChecked) {
            activity.submitButton.setEnabled(true);
            activity.termsCheckBox.setError(null);
            alpha = 1.0f;
        } else {
            activity.submitButton.setEnabled(false);
            alpha = 0.7f;
        }

        // Alpha is set in both branches, so the three views always match the latest checkbox
        // state.
        activity.submitLayout.setAlpha(alpha);
        activity.facebookLoginButton.setAlpha(alpha);
        activity.socialLoginLabel.setAlpha(alpha);


    }
}
