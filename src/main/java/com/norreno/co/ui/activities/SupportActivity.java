/*
 * Collects an email, a name and a message for support. onCreate finds the three inputs and gives
 * the send button a SupportSubmitClickListener that holds this activity. The three validate
 * methods each test one trimmed field and return the result. Through check, each one also marks a
 * failing field with an error and moves focus to it. progressDialog is public and is not assigned
 * in this class.
 */
package com.norreno.co.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norreno.co.R;

import app.ui.listeners.SupportSubmitClickListener;

/** A message to the support team. */
public class SupportActivity extends AppCompatActivity {

    public EditText emailInput;
    public EditText nameInput;
    public EditText messageInput;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_support);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.account_support_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.emailInput = findViewById(R.id.edit_text_support_email);
        this.nameInput = findViewById(R.id.edit_text_support_name);
        this.messageInput = findViewById(R.id.edit_text_support_message);
        findViewById(R.id.button_support_send).setOnClickListener(new SupportSubmitClickListener(this));
    }

    public boolean validateEmail() {
        // Matches the trimmed text against the platform email pattern, so surrounding spaces do
        // not make an address fail.
        return check(emailInput, Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString().trim()).matches(), R.string.error_mail_valide);
    }

    public boolean validateName() {
        // Whitespace-only input trims to empty and counts as missing.
        return check(nameInput, !nameInput.getText().toString().trim().isEmpty(), R.string.account_support_name_empty);
    }

    public boolean validateMessage() {
        return check(messageInput, !messageInput.getText().toString().trim().isEmpty(), R.string.account_support_message_empty);
    }

    // Shows the error on the field and focuses it when the value is not valid.
    private boolean check(EditText input, boolean valid, int error) {
        // A valid value returns true without touching the field.
        if (!valid) {
            input.setError(getString(error));
            // When several checks fail in a row, the field checked last ends up with focus.
            input.requestFocus();
        }
        return valid;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
