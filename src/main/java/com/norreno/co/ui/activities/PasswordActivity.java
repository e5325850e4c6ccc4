package com.norreno.co.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.norreno.co.R;

import app.ui.listeners.PasswordSaveListener;

/** Changes the signed-in user's password. */
public class PasswordActivity extends AppCompatActivity {

    public EditText oldPasswordInput;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    public TextInputLayout oldPasswordLayout;
    public TextInputLayout newPasswordLayout;
    public TextInputLayout confirmPasswordLayout;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_password);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.account_password_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.oldPasswordInput = findViewById(R.id.edit_text_password_old);
        this.newPasswordInput = findViewById(R.id.edit_text_password_new);
        this.confirmPasswordInput = findViewById(R.id.edit_text_password_confirm);
        this.oldPasswordLayout = findViewById(R.id.text_input_layout_password_old);
        this.newPasswordLayout = findViewById(R.id.text_input_layout_password_new);
        this.confirmPasswordLayout = findViewById(R.id.text_input_layout_password_confirm);
        findViewById(R.id.button_password_save).setOnClickListener(new PasswordSaveListener(this));
    }

    /** False, with the error on the field's layout, when the field is empty. */
    public boolean validatePassword(EditText input, TextInputLayout layout) {
        if (input.getText().toString().isEmpty()) {
            layout.setError(getString(R.string.account_password_empty));
            focusView(input);
            return false;
        }
        layout.setErrorEnabled(false);
        return true;
    }

    /** Focuses the field and shows the keyboard. */
    public void focusView(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
