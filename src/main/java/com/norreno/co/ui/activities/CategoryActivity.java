package com.norreno.co.ui.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norreno.co.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.Category;
import app.model.Channel;
import app.ui.adapter.ChannelAdapter;
import app.ui.listeners.CategoryRefreshListener;
import app.ui.listeners.CategoryResetClickListener;
import app.ui.listeners.CategoryScrollListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The channels of one category (extra "category"), every country, paged by scroll. */
public class CategoryActivity extends BrowseActivity {

    public Category category;
    public GridLayoutManager layoutManager;
    public ChannelAdapter adapter;
    public List<Channel> items = new ArrayList<>();

    public int currentPage;
    public int pageIndex;
    public boolean canLoadMore = true;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        category = (Category) getIntent().getSerializableExtra("category");
        setUp(R.layout.activity_top, category.title);
        adapter = new ChannelAdapter(items, this);
        // The channels page's grid: 4 columns on a tablet, 2 on a phone.
        layoutManager = new GridLayoutManager(getApplicationContext(), isTablet ? 4 : 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setOnRefreshListener(new CategoryRefreshListener(this));
        tryAgainButton.setOnClickListener(new CategoryResetClickListener(this));
        recyclerView.addOnScrollListener(new CategoryScrollListener(this));
        loadItems();
    }

    /** The page advances only when a non-empty page arrives. */
    public void loadItems() {
        showLoader(currentPage == 0);
        ApiClient.getClient().create(ApiService.class).getChannelsByFilters(category.id, 0, currentPage).enqueue(new Callback<List<Channel>>() {
            @Override
            public void onResponse(Call<List<Channel>> call, Response<List<Channel>> response) {
                if (!response.isSuccessful()) {
                    showError();
                } else if (response.body().size() > 0) {
                    items.addAll(response.body());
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
            public void onFailure(Call<List<Channel>> call, Throwable t) {
                showError();
                hideLoaders();
            }
        });
    }
}
