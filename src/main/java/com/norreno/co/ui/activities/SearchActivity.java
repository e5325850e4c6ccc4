package com.norreno.co.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.Channel;
import app.model.Movie;
import app.model.Results;
import app.ui.adapter.ChannelAdapter;
import app.ui.adapter.FeedAdapter;
import app.ui.listeners.SearchRefreshListener;
import app.ui.listeners.SearchResetClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Posters and channels whose title holds the text of the search field (or the extra "query"). */
public class SearchActivity extends BrowseActivity {

    public String query;
    public EditText searchField;
    public FeedAdapter adapter;
    public ChannelAdapter channelAdapter;
    public View channelsLayout;
    // items are the posters found, channelList the channels found.
    public List<Movie> items = new ArrayList<>();
    public List<Channel> channelList = new ArrayList<>();

    public int currentPage;
    public int pageIndex;
    public boolean canLoadMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.browse_results, null);
        query = getIntent().getStringExtra("query");
        searchField = findViewById(R.id.edit_text_browse_search);
        searchField.setVisibility(View.VISIBLE);
        searchField.setText(query);
        channelsLayout = findViewById(R.id.linear_layout_browse_channels);

        adapter = new FeedAdapter(items, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), isTablet ? 6 : 3, GridLayoutManager.VERTICAL, false));
        channelAdapter = new ChannelAdapter(channelList, this);
        RecyclerView channelsView = findViewById(R.id.recycler_view_browse_channels);
        channelsView.setAdapter(channelAdapter);
        channelsView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

        final SearchRefreshListener refreshListener = new SearchRefreshListener(this);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        tryAgainButton.setOnClickListener(new SearchResetClickListener(this));
        // A new search from the field starts over as a pull-to-refresh does.
        searchField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            query = searchField.getText().toString().trim();
            refreshListener.onRefresh();
            return true;
        });
        if (query != null) loadItems();
    }

    public void loadItems() {
        showLoader(currentPage == 0);
        // The listeners empty both lists but notify only the poster grid.
        channelAdapter.notifyDataSetChanged();
        ApiClient.getClient().create(ApiService.class).search(query).enqueue(new Callback<Results>() {
            @Override
            public void onResponse(Call<Results> call, Response<Results> response) {
                if (response.isSuccessful()) {
                    items.addAll(response.body().posters);
                    channelList.addAll(response.body().channels);
                    showList(items.size() + channelList.size() > 0);
                    channelsLayout.setVisibility(channelList.isEmpty() ? View.GONE : View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    channelAdapter.notifyDataSetChanged();
                    currentPage++;
                } else {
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
