/*
 * Binds the sign-in form's views into public fields and wires them to listener classes that are
 * each given this activity. The terms checkbox, submit button and policy link get their own
 * listeners, while the Facebook button checks the terms inline before logging in. requestFocus
 * moves focus to a view and forces the keyboard up, and the up arrow closes the screen.
 */
package com.norreno.co.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.login.LoginManager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norreno.co.R;

import app.ui.listeners.FacebookLoginBridge;
import app.ui.listeners.LoginCheckedListener;
import app.ui.listeners.LoginSubmitListener;
import app.ui.listeners.PolicyOpenListener;

/** Sign-in: by email once the terms are accepted, or through Facebook. */
public class LoginActivity extends AppCompatActivity {

    /**
     * Public, like the views below, so the listeners built with this activity can reach the form.
     */
    public TextInputEditText emailEditText;
    public TextInputLayout emailInputLayout;
    public ProgressDialog progressDialog;

    public Button submitButton;
    public CheckBox termsCheckBox;
    public View submitLayout;
    public View facebookLoginButton;
    public View socialLoginLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_login);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.account_login_title);
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first, or getSupportActionBar returns no bar to enable the
        // up arrow on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.emailEditText = findViewById(R.id.edit_text_login_email);
        this.emailInputLayout = findViewById(R.id.text_input_layout_login_email);
        this.submitButton = findViewById(R.id.button_login_submit);
        this.termsCheckBox = findViewById(R.id.check_box_login_terms);
        this.submitLayout = findViewById(R.id.linear_layout_login_email);
        this.facebookLoginButton = findViewById(R.id.button_login_facebook);
        this.socialLoginLabel = findViewById(R.id.text_view_login_social);

        termsCheckBox.setOnCheckedChangeListener(new LoginCheckedListener(this));
        submitButton.setOnClickListener(new LoginSubmitListener(this));
        findViewById(R.id.text_view_login_policy).setOnClickListener(new PolicyOpenListener(this));
        // The social button is only dimmed until the terms are accepted, so it checks them itself.
        facebookLoginButton.setOnClickListener(v -> {
            // With the terms accepted, FacebookLoginBridge receives the login result; otherwise
            // the error is shown on the checkbox and no login starts.
            if (termsCheckBox.isChecked()) LoginManager.logIn(this, new FacebookLoginBridge(this));
            else termsCheckBox.setError(getString(R.string.account_accept_terms));
        });
    }

    /** Focuses the field and shows the keyboard. */
    public void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually took focus, and the soft
        // input mode applies to the whole window rather than to that view.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen and returns to whatever started it; returning true marks the event
        // handled.
        finish();
        return true;
    }
}
