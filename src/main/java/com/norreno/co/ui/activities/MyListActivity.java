/*
 * Shows the signed-in user's saved posters and channels, both fetched in one request, on the
 * screen scaffolding inherited from BrowseActivity. Users who are not logged in are sent to
 * LoginActivity instead. loadList appends the reply's posters to a grid, adding an ad item every
 * fullSpanInterval posters when ads are on, and puts the channels in a horizontal row that is
 * hidden when empty. Swipe-refresh and try-again are handled by listener classes that are given
 * this activity.
 */
package com.norreno.co.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.model.Channel;
import app.model.Movie;
import app.model.Results;
import app.ui.adapter.ChannelAdapter;
import app.ui.adapter.FeedAdapter;
import app.ui.listeners.MyListCompactSpanLookup;
import app.ui.listeners.MyListRefreshListener;
import app.ui.listeners.MyListResetClickListener;
import app.ui.listeners.MyListWideSpanLookup;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The signed-in user's list: channels in a row, posters in a grid where each can be removed. */
public class MyListActivity extends BrowseActivity {

    public FeedAdapter adapter;
    public ChannelAdapter channelAdapter;
    public View channelsLayout;
    public List<Movie> posterList = new ArrayList<>();
    public List<Channel> channelList = new ArrayList<>();

    // page picks the loader; itemsSinceAd counts the posters since the last ad item.
    public int page;
    /**
     * Kept across loads, so ad spacing continues from where the previous load stopped.
     */
    public int itemsSinceAd;
    public boolean loading = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs before setUp and the return ends onCreate, so a logged-out user never
        // reaches the view setup below.
        if (!new AdConfig(this).getString("LOGGED").equals("TRUE")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setUp(R.layout.browse_results, getString(R.string.browse_my_list));
        channelsLayout = findViewById(R.id.linear_layout_browse_channels);

        adapter = new FeedAdapter(posterList, this, true);
        // Six columns on tablets and three on phones; the span lookups are installed only when ads
        // are enabled.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), isTablet ? 6 : 3, GridLayoutManager.VERTICAL, false);
        if (adsEnabled)
            layoutManager.setSpanSizeLookup(isTablet ? new MyListWideSpanLookup(this) : new MyListCompactSpanLookup(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        channelAdapter = new ChannelAdapter(channelList, this);
        RecyclerView channelsView = findViewById(R.id.recycler_view_browse_channels);
        channelsView.setAdapter(channelAdapter);
        channelsView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

        swipeRefreshLayout.setOnRefreshListener(new MyListRefreshListener(this));
        tryAgainButton.setOnClickListener(new MyListResetClickListener(this));
        loadList();
    }

    public void loadList() {
        // showLoader gets true only while page is still 0, that is, before any successful load.
        showLoader(page == 0);
        // The listeners empty both lists but notify only the poster grid.
        channelAdapter.notifyDataSetChanged();
        // ID_USER is parsed to an int and sent with TOKEN_USER.
        Integer user = Integer.parseInt(adConfig.getValue("ID_USER"));
        ApiClient.getClient().create(ApiService.class).getMyList(user, adConfig.getValue("TOKEN_USER")).enqueue(new Callback<Results>() {
            @Override
            public void onResponse(Call<Results> call, Response<Results> response) {
                if (response.isSuccessful()) {
                    for (Movie movie : response.body().posters) {
                        posterList.add(movie);
                        // The counter moves only when ads are on. With fullSpanInterval 6, an ad
                        // item follows the 6th, 12th and 18th posters, and the count carries over
                        // into the next load.
                        if (adsEnabled && ++itemsSinceAd == fullSpanInterval) {
                            itemsSinceAd = 0;
                            addAdItem(posterList);
                        }
                    }
                    channelList.addAll(response.body().channels);
                    // The list shows if posters or channels arrived; with neither, showList gets
                    // false.
                    showList(posterList.size() + channelList.size() > 0);
                    channelsLayout.setVisibility(channelList.isEmpty() ? View.GONE : View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    channelAdapter.notifyDataSetChanged();
                    // page advances only on success, so a failed first load still calls
                    // showLoader(true) on the retry.
                    page++;
                } else {
                    // A non-success reply and a network failure both end in showError, and both
                    // paths then hide the loaders.
                    showError();
                }
                hideLoaders();
            }

            @Override
            public void onFailure(Call<Results> call, Throwable t) {
                showError();
                hideLoaders();
            }
        });
    }
}
