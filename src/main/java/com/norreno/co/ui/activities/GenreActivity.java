package com.norreno.co.ui.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norreno.co.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.Genre;
import app.model.Movie;
import app.ui.adapter.FeedAdapter;
import app.ui.listeners.GenreRefreshListener;
import app.ui.listeners.GenreResetClickListener;
import app.ui.listeners.GenreScrollListener;
import app.ui.listeners.GenreSpanSizeLookup;
import app.ui.listeners.GenreSpanSizeLookupCompact;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The posters of one genre (extra "genre"), newest first, paged by scroll. */
public class GenreActivity extends BrowseActivity {

    public Genre genre;
    public GridLayoutManager layoutManager;
    public FeedAdapter adapter;
    public List<Movie> items = new ArrayList<>();

    // currentPage is the page asked for, itemsSinceAd the posters since the last ad item.
    public int currentPage;
    public int itemsSinceAd;
    public boolean canLoadMore = true;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        genre = (Genre) getIntent().getSerializableExtra("genre");
        setUp(R.layout.activity_top, genre.title);
        adapter = new FeedAdapter(items, this);
        layoutManager = new GridLayoutManager(getApplicationContext(), isTablet ? 6 : 3, GridLayoutManager.VERTICAL, false);
        if (adsEnabled)
            layoutManager.setSpanSizeLookup(isTablet ? new GenreSpanSizeLookup(this) : new GenreSpanSizeLookupCompact(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setOnRefreshListener(new GenreRefreshListener(this));
        tryAgainButton.setOnClickListener(new GenreResetClickListener(this));
        recyclerView.addOnScrollListener(new GenreScrollListener(this));
        loadItems();
    }

    /** The page advances only when a non-empty page arrives. */
    public void loadItems() {
        showLoader(currentPage == 0);
        ApiClient.getClient().create(ApiService.class).getFilteredPosters(genre.genreId, "created", currentPage).enqueue(new Callback<List<Movie>>() {
            @Override
            public void onResponse(Call<List<Movie>> call, Response<List<Movie>> response) {
                if (!response.isSuccessful()) {
                    showError();
                } else if (response.body().size() > 0) {
                    for (Movie movie : response.body()) {
                        items.add(movie);
                        if (adsEnabled && ++itemsSinceAd == fullSpanInterval) {
                            itemsSinceAd = 0;
                            addAdItem(items);
                        }
                    }
                    showList(true);
                    adapter.notifyDataSetChanged();
                    currentPage++;
                    canLoadMore = true;
                } else if (currentPage == 0) {
                    showList(false);
                }
                hideLoaders();
            }

            @Override
            public void onFailure(Call<List<Movie>> call, Throwable t) {
                showError();
                hideLoaders();
            }
        });
    }
}
