package com.norreno.co.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.model.Product;
import app.ui.adapter.PlanAdapter;
import app.ui.listeners.PlansLoadCallback;

import h.b.a.a.a.c;
import h.b.a.a.a.g_2;

import java.util.ArrayList;
import java.util.List;

/** The plans, and the choice of how to pay the selected one: Google Play, card or cash. */
public class PlansActivity extends AppCompatActivity {

    public View plansLayout;
    public View loadingLayout;
    public final List<Product> planList = new ArrayList<>();
    public RecyclerView plansRecyclerView;
    public RecyclerView.LayoutManager plansLayoutManager;
    public PlanAdapter plansAdapter;
    public c billingProcessor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plans_activity);
        Toolbar toolbar = findViewById(R.id.plans_toolbar);
        toolbar.setTitle(R.string.plans_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        plansLayout = findViewById(R.id.plans_layout);
        loadingLayout = findViewById(R.id.plans_loading);
        plansRecyclerView = findViewById(R.id.plans_list);
        plansLayoutManager = new LinearLayoutManager(this);
        plansAdapter = new PlanAdapter(planList);

        billingProcessor = new c(this, getString(R.string.billing_license_key), new c.c_2() {
            @Override
            public void a() {
            }

            @Override
            public void b() {
            }

            @Override
            public void c(String productId, g_2 details) {
                // Bought in the store: record it and restart, as the other screens' billing handlers do.
                new AdConfig(PlansActivity.this).storeSubscription(billingProcessor.m());
                startActivity(new Intent(PlansActivity.this, SplashActivity.class));
                finish();
            }

            @Override
            public void d(int errorCode, Throwable error) {
            }
        });
        findViewById(R.id.plans_google_play).setOnClickListener(v -> {
            if (!planList.isEmpty()) billingProcessor.subscribe(this, planList.get(plansAdapter.selected).sku);
        });
        findViewById(R.id.plans_card).setOnClickListener(v -> pay(StripeActivity.class));
        findViewById(R.id.plans_cash).setOnClickListener(v -> pay(CashActivity.class));

        ApiClient.getClient().create(ApiService.class).getPlans().enqueue(new PlansLoadCallback(this));
    }

    /** Opens the card or cash form for the selected plan; a payment needs a signed-in user. */
    public void pay(Class<?> screen) {
        if (!new AdConfig(this).getString("LOGGED").equals("TRUE")) {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
            return;
        }
        if (planList.isEmpty()) return;
        Product plan = planList.get(plansAdapter.selected);
        startActivity(new Intent(this, screen).putExtra("plan", plan.id).putExtra("title", plan.title + " · " + plan.price));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        billingProcessor.release();
        super.onDestroy();
    }
}
