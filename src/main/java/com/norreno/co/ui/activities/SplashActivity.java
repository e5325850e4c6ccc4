package com.norreno.co.ui.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norreno.co.R;

import java.io.Serializable;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.ui.listeners.BillingListener;
import app.ui.listeners.SplashConfigCallback;
import h.b.a.a.a.c;

/**
 * The launch screen: starts billing, asks the server for its settings once billing is ready, then
 * opens the poster or channel the launch intent names ("poster"/"channel" extras), else the intro
 * on the first launch, else HomeActivity.
 */
public class SplashActivity extends AppCompatActivity {
    public c billingProcessor;
    public boolean billingReady = false;
    public AdConfig adConfig;
    public Serializable pendingData;
    public String pendingType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_splash);
        adConfig = new AdConfig(this);
        for (String type : new String[]{"poster", "channel"}) {
            if (getIntent().hasExtra(type)) {
                pendingType = type;
                pendingData = getIntent().getSerializableExtra(type);
            }
        }
        billingProcessor = new c(this, getString(R.string.billing_license_key), new BillingListener(this));
    }

    /** Billing is ready: asks the server for the app's settings. */
    public void proceed() {
        int version = 0;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ApiClient.getClient().create(ApiService.class).getConfig(version).enqueue(new SplashConfigCallback(this));
    }

    /** Writes the store subscription to the settings once billing is ready. */
    public static void updateStatus(SplashActivity activity) {
        if (activity.billingReady)
            activity.adConfig.storeSubscription(activity.billingProcessor.m());
    }

    public static void onInitStepFinished(SplashActivity activity) {
        updateStatus(activity);
    }

    /** Routes on: the pending poster or channel, else the intro once, else home. */
    public void openNextScreen() {
        if (pendingData != null && "poster".equals(pendingType)) {
            openPoster();
        } else if (pendingData != null && "channel".equals(pendingType)) {
            openChannel();
        } else {
            boolean first = !adConfig.getString("first").equals("true");
            startActivity(new Intent(this, first ? IntroActivity.class : HomeActivity.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
            if (first)
                adConfig.editor.putString("first", "true").commit();
        }
    }

    public void openPoster() {
        boolean serie = "serie".equals(((app.model.Movie) pendingData).type);
        startActivity(new Intent(this, serie ? SerieActivity.class : MovieActivity.class).putExtra("poster", pendingData));
        finish();
    }

    public void openChannel() {
        startActivity(new Intent(this, ChannelActivity.class).putExtra("channel", pendingData));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        billingProcessor.release();
        super.onDestroy();
    }
}
