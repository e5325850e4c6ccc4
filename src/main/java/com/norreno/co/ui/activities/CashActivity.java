package com.norreno.co.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norreno.co.R;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.ui.listeners.CashCallback;

/** Asks the server for the plan given in the "plan" extra, paid by hand: the payment's reference and details. */
public class CashActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public int plan;
    public EditText referenceInput;
    public EditText infoInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plans_cash);
        Toolbar toolbar = findViewById(R.id.plans_toolbar);
        toolbar.setTitle(R.string.plans_cash_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        plan = getIntent().getIntExtra("plan", 0);
        ((TextView) findViewById(R.id.plans_plan)).setText(getIntent().getStringExtra("title"));
        referenceInput = findViewById(R.id.cash_reference);
        infoInput = findViewById(R.id.cash_info);
        findViewById(R.id.plans_submit).setOnClickListener(v -> send());
    }

    public void send() {
        String reference = referenceInput.getText().toString().trim();
        if (reference.isEmpty()) {
            referenceInput.setError(getString(R.string.plans_required));
            return;
        }
        progressDialog = ProgressDialog.show(this, null, getString(R.string.operation_progress));
        AdConfig adConfig = new AdConfig(this);
        ApiClient.getClient().create(ApiService.class)
                .payCash(adConfig.getString("ID_USER"), adConfig.getString("TOKEN_USER"), plan, reference, infoInput.getText().toString())
                .enqueue(new CashCallback(this));
    }
}
