package com.norreno.co.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norreno.co.R;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.ui.listeners.EditInfoCallback;

/** The signed-in user's profile: the name to edit, and the way to the password change. */
public class EditActivity extends AppCompatActivity {

    public EditText nameInput;
    public ProgressDialog progressDialog;
    public AdConfig adConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_edit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.account_edit_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adConfig = new AdConfig(getApplicationContext());

        this.nameInput = findViewById(R.id.edit_text_edit_name);
        nameInput.setText(adConfig.getString("NAME_USER"));
        ((TextView) findViewById(R.id.text_view_edit_email)).setText(adConfig.getString("EMAIL_USER"));
        findViewById(R.id.button_edit_save).setOnClickListener(v -> saveProfile());
        findViewById(R.id.button_edit_password).setOnClickListener(v ->
                startActivity(new Intent(this, PasswordActivity.class)));
    }

    /** Sends the new name; EditInfoCallback stores what the server returns and closes the screen. */
    public void saveProfile() {
        progressDialog = ProgressDialog.show(this, null, getString(R.string.operation_progress));
        ApiClient.getClient().create(ApiService.class)
                .editProfile(adConfig.getString("ID_USER"), adConfig.getString("TOKEN_USER"), nameInput.getText().toString())
                .enqueue(new EditInfoCallback(this, adConfig));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
