package com.norreno.co.ui.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norreno.co.R;

/** The privacy policy page the server publishes beside the API. */
public class PolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_policy);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.account_policy_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webView = findViewById(R.id.web_view_policy);
        webView.loadUrl(getString(R.string.api_base_url).replace("/api/", "/privacy_policy.html"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
