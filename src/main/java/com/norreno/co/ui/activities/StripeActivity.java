/*
 * Pays for one plan by card. onCreate reads the plan id and title from the launch intent, collects
 * the four card inputs in a fixed order and sends the submit button to pay. pay checks that every
 * field has text, shows a progress dialog and asks the Stripe library for a token. On success it
 * sends the user id and token from AdConfig, the plan and the token id to the server, and
 * StripeCheckoutCallback handles the reply. On a tokenising error it dismisses the dialog and
 * shows the error message.
 */
package com.norreno.co.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norreno.co.R;
import com.stripe.android.Stripe;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.ui.listeners.StripeCheckoutCallback;

import es.dmoral.toasty.Toasty;

/** Pays the plan given in the "plan" extra by card: the card is tokenised, then the server charges the token. */
public class StripeActivity extends AppCompatActivity {

    /**
     * Assigned only after validation passes, and the error callback dismisses it.
     */
    public ProgressDialog progressDialog;
    /**
     * Defaults to 0 when the launch intent has no "plan" extra.
     */
    public int plan;
    /**
     * The order is number, month, year, cvc, which is the order pay passes card[0..3] to
     * createToken.
     */
    public EditText[] cardFields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plans_stripe);
        Toolbar toolbar = findViewById(R.id.plans_toolbar);
        toolbar.setTitle(R.string.plans_card_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation arrow finishes the screen directly and does not go through
        // onSupportNavigateUp.
        toolbar.setNavigationOnClickListener(v -> finish());

        plan = getIntent().getIntExtra("plan", 0);
        ((TextView) findViewById(R.id.plans_plan)).setText(getIntent().getStringExtra("title"));
        cardFields = new EditText[]{findViewById(R.id.stripe_number), findViewById(R.id.stripe_month),
                findViewById(R.id.stripe_year), findViewById(R.id.stripe_cvc)};
        findViewById(R.id.plans_submit).setOnClickListener(v -> pay());
    }

    public void pay() {
        // Each value is trimmed before use. The loop stops at the first empty field: with only the
        // month empty, the error appears on the month field, the year and CVC are not checked, and
        // no request is made.
        String[] card = new String[cardFields.length];
        for (int i = 0; i < card.length; i++) {
            card[i] = cardFields[i].getText().toString().trim();
            if (card[i].isEmpty()) {
                cardFields[i].setError(getString(R.string.plans_required));
                return;
            }
        }
        progressDialog = ProgressDialog.show(this, null, getString(R.string.operation_progress));
        // Tokenising is asynchronous, and the progress dialog stays up until one of the two
        // callbacks runs.
        new Stripe(this, getString(R.string.stripe_publishable_key)).createToken(card[0], card[1], card[2], card[3], new Stripe.TokenCallback() {
            @Override
            public void onSuccess(String tokenId) {
                // A fresh AdConfig is read when the token arrives, so the user id and token are
                // the values stored at that moment.
                AdConfig adConfig = new AdConfig(StripeActivity.this);
                ApiClient.getClient().create(ApiService.class)
                        .payStripe(adConfig.getString("ID_USER"), adConfig.getString("TOKEN_USER"), plan, tokenId)
                        .enqueue(new StripeCheckoutCallback(StripeActivity.this, adConfig));
            }

            @Override
            public void onError(Exception error) {
                // The dialog is dismissed before the message is shown, so the user sees the error
                // without the progress spinner over it.
                progressDialog.dismiss();
                Toasty.error(StripeActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
