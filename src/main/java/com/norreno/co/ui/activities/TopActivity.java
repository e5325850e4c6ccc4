/*
 * Shows a paged grid of movies fetched from the API for the sort order given in the launching
 * intent, with native ad placeholder items mixed into the list and a banner ad below it. onCreate
 * reads the ad settings and subscription state, builds a three- or six-column grid, and hands this
 * activity to the refresh, retry, scroll and span listeners. It then calls loadTopList for page
 * zero. loadTopList appends each page to the shared items list, inserts ad items by a running
 * counter, advances page and picks which of the loading, error, empty and list views is visible.
 */
package com.norreno.co.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norreno.co.R;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.model.Movie;
import app.ui.adapter.FeedAdapter;
import app.ui.listeners.TopResetClickListener;
import app.ui.listeners.TopRefreshListener;
import app.ui.listeners.TopScrollListener;
import app.ui.listeners.TopSpanLookupSix;
import app.ui.listeners.TopSpanLookupThree;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopActivity extends AppCompatActivity {

    public LinearLayout loadingLayout;
    public RelativeLayout loadMoreLayout;

    public RecyclerView recyclerView;
    public FeedAdapter adapter;

    public SwipeRefreshLayout swipeRefreshLayout;

    public Button tryAgainButton;
    /**
     * Value of the intent extra "order". "rating" gives the title Top Rated and any other value
     * gives Popular. The same string is sent unchanged to the API on every page request.
     */
    public String order;

    /**
     * Page index sent with each request. While it is 0 a load shows the full-screen loading layout
     * instead of the load-more footer. It is incremented only after a non-empty page arrives.
     */
    public Integer page = 0;

    public int firstVisibleItem;
    public ImageView emptyImageView;
    public GridLayoutManager layoutManager;

    /**
     * Set back to true after every non-empty page. This class never sets it to false.
     */
    public boolean canLoadMore = true;

    public int visibleItemCount;
    public int totalItemCount;

    public LinearLayout errorLayout;

    public AdConfig adConfig;


    /**
     * Counts posters added since the last ad item and is kept across pages, so spacing continues
     * over page boundaries. For example, with adInterval 6, a page of 10 inserts one ad after its
     * sixth poster and leaves the count at 4.
     */
    public Integer itemsSinceAd = 0;
    /**
     * Backing list handed to FeedAdapter. It holds real movies and placeholder Movie objects that
     * mark ad slots.
     */
    public ArrayList<Movie> items = new ArrayList<>();
    /**
     * Default spacing. onCreate replaces it when native ads are configured.
     */
    public Integer adInterval = 2;

    public Boolean adsEnabled = false;
    /**
     * Under the BOTH native setting, 0 means the next ad item is type 4 and 1 means type 5.
     */
    public int bothAdsTurn = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top);
        adConfig = new AdConfig(getApplicationContext());

        order = getIntent().getStringExtra("order");
        final boolean isTablet = getResources().getBoolean(R.bool.isTablet);


    /////// Adds
        if(!adConfig.getValue("ADMIN_NATIVE_TYPE").equals("FALSE")) {
                adsEnabled= true;
                // The interval is a number of full grid rows. For example, ADMIN_NATIVE_LINES of 2
                // gives 6 on a phone (2 rows of 3) and 12 on a tablet (2 rows of 6).
                int line = Integer.parseInt(adConfig.getValue("ADMIN_NATIVE_LINES"));
                if(isTablet) adInterval=(line*6);
                else adInterval=(line*3);
        }

//is subscribed than disable ads
        if(isSubscribed()){adsEnabled=false;}

        Toolbar toolbar=findViewById(R.id.toolbar);
        // order must be non-null here.
        String title = order.equals("rating")?"Top Rated":"Popular";
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.loadingLayout =findViewById(R.id.linear_layout_load_top_activity);
        this.loadMoreLayout =findViewById(R.id.relative_layout_load_more);
        this.swipeRefreshLayout =findViewById(R.id.swipe_refresh_layout_list_top_search);

        this.tryAgainButton =findViewById(R.id.button_try_again);
        this.emptyImageView =findViewById(R.id.image_view_empty_list);
        this.errorLayout =findViewById(R.id.linear_layout_layout_error);

        this.recyclerView =findViewById(R.id.recycler_view_activity_top);
        this.adapter = new FeedAdapter(items, this);

        // A custom span lookup, built from this activity, is installed only when native ads are
        // on. Without ads, every item keeps the default span of one column.
        if(adsEnabled) {
            Log.v("MYADS","ENABLED");
            if (isTablet) {
                this.layoutManager = new GridLayoutManager(getApplicationContext(), 6, GridLayoutManager.VERTICAL, false);
                Log.v("MYADS","tabletSize");

                layoutManager.setSpanSizeLookup(new TopSpanLookupSix(this));
            } else {
                this.layoutManager = new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, false);
                layoutManager.setSpanSizeLookup(new TopSpanLookupThree(this));
            }
        } else {
            if (isTablet) {
                this.layoutManager = new GridLayoutManager(getApplicationContext(), 6, GridLayoutManager.VERTICAL, false);
            } else {
                this.layoutManager = new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, false);
            }
        }

        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setLayoutManager(layoutManager);
        // The refresh, retry and scroll listeners each receive this activity, which is why the
        // paging state is held in public fields.
        this.swipeRefreshLayout.setOnRefreshListener(new TopRefreshListener(this));
        this.tryAgainButton.setOnClickListener(new TopResetClickListener(this));
        this.recyclerView.addOnScrollListener(new TopScrollListener(this));



        // The request is asynchronous, so the banner setup below runs before any page arrives.
        this.loadTopList();

        //AD MOB LOAD BANNER
        if(getString(R.string.AD_MOB_ENABLED_BANNER).equals("true")) {
            //check if ads is subscribed
            if(!isSubscribed()) {
                SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("status_app", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences.edit();

                // An absent key leaves the type empty, which matches no branch, so no banner is
                // loaded.
                String type= "";
                if (sharedpreferences.contains("ADMIN_BANNER_TYPE")) {
                    type= sharedpreferences.getString("ADMIN_BANNER_TYPE", null);
                }
                //Facebook banner and only facebook banner
                if(type.equals("FACEBOOK")) {
                    loadFacebookBanner();
                }
                if(type.equals("ADMOB")) {
                    loadAdMobBanner();
                }
                //BOTH banner
                if(type.equals("BOTH")) {
                    String type_display= "";
                    if (sharedpreferences.contains("Banner_Ads_display")) {
                        type_display= sharedpreferences.getString("Banner_Ads_display", null);
                    }
                    //show facebook and adMob interchangeably
                    if(type_display.equals("FACEBOOK")) {
                        editor.putString("Banner_Ads_display", "ADMOB").commit();
                        loadAdMobBanner();
                    } else {
                        editor.putString("Banner_Ads_display", "FACEBOOK").commit();
                        loadFacebookBanner();
                    }
                }
            }
        }
    }

    /**
     * Requests the current page and appends it to items. The counter and turn fields make ad
     * placement continue seamlessly from the previous page. Callers should reset page, items and
     * the ad counters themselves before a fresh load.
     */
    public final void loadTopList(){
        // Page zero shows the full-screen loader, and later pages show only the footer.
        if(this.page==0)this.loadingLayout.setVisibility(View.VISIBLE);
        else this.loadMoreLayout.setVisibility(View.VISIBLE);
        // Clears the swipe spinner up front, because the loading views take its place during the
        // request.
        this.swipeRefreshLayout.setRefreshing(false);

        // Sends a fixed first argument of 0, then the order string and the zero-based page.
        Call<List<Movie>> call= ApiClient.getInstance().create(ApiService.class).getFilteredPosters(0, order , page);
        call.enqueue(new Callback<List<Movie>>() {
            @Override
            public void onResponse(Call<List<Movie>> call, Response<List<Movie>> response) {

                if (response.isSuccessful()) {
                    List<Movie> movies=response.body();

                    // An empty page on page 0 shows the empty image. An empty later page changes
                    // nothing except hiding the indicators below, so page stays where it is.
                    if(movies.size() > 0) {

                        for (int i = 0; i < movies.size(); i++) {
                            // Reads from the same body list as movies.
                            items.add(response.body().get(i));

                                if (TopActivity.this.adsEnabled) {

                                    // Counts only when ads are enabled, so a counter of zero stays
                                    // at zero without ads.
                                    TopActivity.this.itemsSinceAd = itemsSinceAd + 1;

                                    // after every adInterval posters a native ad item is inserted (4: Facebook, 5: AdMob)
                                    if (TopActivity.this.itemsSinceAd == TopActivity.this.adInterval) {
                                        // Reset before inserting, so the next ad comes another
                                        // full adInterval of posters later.
                                        TopActivity.this.itemsSinceAd = 0;
                                        // The native type is re-read for each insertion. A value
                                        // other than FACEBOOK, ADMOB or BOTH resets the counter
                                        // but inserts nothing.
                                        if(adConfig.getValue("ADMIN_NATIVE_TYPE").equals("FACEBOOK")) {
                                            Movie adItem = new Movie();
                                            adItem.viewType = 4;
                                            TopActivity.this.items.add(adItem);
                                        } else if(adConfig.getValue("ADMIN_NATIVE_TYPE").equals("ADMOB")) {
                                            Movie adItem = new Movie();
                                            adItem.viewType = 5;
                                            TopActivity.this.items.add(adItem);
                                        } else if(adConfig.getValue("ADMIN_NATIVE_TYPE").equals("BOTH")) {
                                            // The alternation starts with type 4 and persists
                                            // across pages for the life of this activity.
                                            if(bothAdsTurn == 0) {
                                                Movie adItem = new Movie();
                                                adItem.viewType = 4;
                                                TopActivity.this.items.add(adItem);
                                                bothAdsTurn = 1;
                                            } else if(bothAdsTurn == 1) {
                                                Movie adItem = new Movie();
                                                adItem.viewType = 5;
                                                TopActivity.this.items.add(adItem);
                                                bothAdsTurn = 0;
                                            }
                                        }
                                    }
                                }
                        }

                        TopActivity.this.errorLayout.setVisibility(View.GONE);
                        TopActivity.this.recyclerView.setVisibility(View.VISIBLE);
                        TopActivity.this.emptyImageView.setVisibility(View.GONE);
                        // Rebinds the whole list, since posters and ad items were appended at
                        // several positions.
                        TopActivity.this.adapter.notifyDataSetChanged();
                        // Advances only after a successful, non-empty page, so a failed page is
                        // requested again with the same index.
                        TopActivity.this.page++;
                        TopActivity.this.canLoadMore =true;
                    }
                    else if(TopActivity.this.page == 0){
                        TopActivity.this.errorLayout.setVisibility(View.GONE);
                        TopActivity.this.recyclerView.setVisibility(View.GONE);
                        TopActivity.this.emptyImageView.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    // A non-success HTTP status hides the list even when earlier pages were
                    // already shown.
                    TopActivity.this.errorLayout.setVisibility(View.VISIBLE);
                    TopActivity.this.recyclerView.setVisibility(View.GONE);
                    TopActivity.this.emptyImageView.setVisibility(View.GONE);

                }
                // Runs on every response path, so no loading indicator stays visible.
                TopActivity.this.loadMoreLayout.setVisibility(View.GONE);
                TopActivity.this.swipeRefreshLayout.setRefreshing(false);
                TopActivity.this.loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<Movie>> call, Throwable t) {
                // Network or conversion failure is shown the same way as an unsuccessful HTTP
                // status.
                TopActivity.this.errorLayout.setVisibility(View.VISIBLE);
                TopActivity.this.recyclerView.setVisibility(View.GONE);
               TopActivity.this.emptyImageView.setVisibility(View.GONE);

                TopActivity.this.loadMoreLayout.setVisibility(View.GONE);
                TopActivity.this.swipeRefreshLayout.setRefreshing(false);
                TopActivity.this.loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow behaves like the back button.
        if (id == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }




    /////////// Subscribed ///////////////////

    public boolean isSubscribed() {
        // Returns true when either stored flag is exactly the string "TRUE", which is
        // case-sensitive. Missing keys fall back to an empty string and count as not subscribed.
        // The editor is never used.
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("status_app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        String status_subscribed= "";
        String status_new_subscribed= "";

        if (sharedpreferences.contains("SUBSCRIBED")) {
            status_subscribed= sharedpreferences.getString("SUBSCRIBED", null);
        }
        if (sharedpreferences.contains("NEW_SUBSCRIBE_ENABLED")) {
            status_new_subscribed= sharedpreferences.getString("NEW_SUBSCRIBE_ENABLED", null);
        }
        if(status_subscribed.equals("TRUE") || status_new_subscribed.equals("TRUE")) return true;
        return false;
    }

    /////////////////////////Banner  ////////////////////
    public void loadAdMobBanner() {
        // Builds a standard-size AdMob banner whose ad unit id comes from preferences, or is empty
        // when the key is missing. The banner is appended to linear_layout_ads.
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("status_app", Context.MODE_PRIVATE);
        LinearLayout linearLayout = findViewById(R.id.linear_layout_ads);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);

        String adUnitId= "";
        if (sharedpreferences.contains("ADMIN_BANNER_ADMOB_ID")) {
            adUnitId= sharedpreferences.getString("ADMIN_BANNER_ADMOB_ID", null);
        }


        adView.setAdUnitId(adUnitId);
        adView.loadAd(new AdRequest.Builder().build());
        // Each call appends another banner view to the container rather than replacing an existing
        // one.
        linearLayout.addView(adView);

        // The view is made visible only from the listener's onAdLoaded() callback.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds a Facebook banner 90 units high using the placement id stored in preferences, or an
     * empty id if the key is missing. The view is added to linear_layout_ads before loading
     * starts, and no listener is attached, so its visibility is never changed here.
     */
    public void loadFacebookBanner() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("status_app", Context.MODE_PRIVATE);
        LinearLayout linearLayout = findViewById(R.id.linear_layout_ads);

        String adUnitId= "";
        if (sharedpreferences.contains("ADMIN_BANNER_FACEBOOK_ID")) {
            adUnitId= sharedpreferences.getString("ADMIN_BANNER_FACEBOOK_ID", null);
        }


        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, adUnitId , com.facebook.ads.AdSize.BANNER_HEIGHT_90);
        linearLayout.addView(adView);
        adView.loadAd();
    }
}
