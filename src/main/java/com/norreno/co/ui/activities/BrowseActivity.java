package com.norreno.co.ui.activities;

import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norreno.co.R;

import java.util.List;

import app.config.AdConfig;
import app.model.Movie;

/**
 * What the list screens share with TopActivity's pattern: full-screen loader on page 0, footer
 * loader after, error layout with a try-again button, empty image, pull-to-refresh, and native ad
 * items every fullSpanInterval posters when ADMIN_NATIVE_TYPE is not "FALSE" and not subscribed.
 */
public abstract class BrowseActivity extends AppCompatActivity {

    public LinearLayout loadingLayout;
    public RelativeLayout loadMoreLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout errorLayout;
    public ImageView emptyImageView;
    public RecyclerView recyclerView;
    public Button tryAgainButton;
    public AdConfig adConfig;
    public boolean isTablet;

    public boolean adsEnabled;
    public int fullSpanInterval = 2;
    public int bothAdsTurn;

    /** Sets the layout and its toolbar, finds the list views and reads the ad settings. */
    public void setUp(int layout, String title) {
        setContentView(layout);
        adConfig = new AdConfig(getApplicationContext());
        isTablet = getResources().getBoolean(R.bool.isTablet);
        if (!adConfig.getValue("ADMIN_NATIVE_TYPE").equals("FALSE") && !adConfig.isSubscribed()) {
            adsEnabled = true;
            // ADMIN_NATIVE_LINES counts grid rows: the interval is rows times columns.
            fullSpanInterval = Integer.parseInt(adConfig.getValue("ADMIN_NATIVE_LINES")) * (isTablet ? 6 : 3);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingLayout = findViewById(R.id.linear_layout_load_top_activity);
        loadMoreLayout = findViewById(R.id.relative_layout_load_more);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout_list_top_search);
        errorLayout = findViewById(R.id.linear_layout_layout_error);
        emptyImageView = findViewById(R.id.image_view_empty_list);
        recyclerView = findViewById(R.id.recycler_view_activity_top);
        tryAgainButton = findViewById(R.id.button_try_again);
        recyclerView.setHasFixedSize(true);
    }

    public void showLoader(boolean firstPage) {
        if (firstPage) loadingLayout.setVisibility(View.VISIBLE);
        else if (loadMoreLayout != null) loadMoreLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
    }

    /** After a reply: the list when something was found, else the empty image. */
    public void showList(boolean found) {
        errorLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(found ? View.VISIBLE : View.GONE);
        emptyImageView.setVisibility(found ? View.GONE : View.VISIBLE);
    }

    public void showError() {
        errorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyImageView.setVisibility(View.GONE);
    }

    public void hideLoaders() {
        if (loadMoreLayout != null) loadMoreLayout.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        loadingLayout.setVisibility(View.GONE);
    }

    /** Adds a native ad item as TopActivity does: viewType 4 Facebook, 5 AdMob, BOTH alternating from 4. */
    public void addAdItem(List<Movie> items) {
        String type = adConfig.getValue("ADMIN_NATIVE_TYPE");
        if (!type.equals("FACEBOOK") && !type.equals("ADMOB") && !type.equals("BOTH")) return;
        Movie adItem = new Movie();
        adItem.viewType = type.equals("FACEBOOK") || (type.equals("BOTH") && bothAdsTurn == 0) ? 4 : 5;
        if (type.equals("BOTH")) bothAdsTurn = 1 - bothAdsTurn;
        items.add(adItem);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
