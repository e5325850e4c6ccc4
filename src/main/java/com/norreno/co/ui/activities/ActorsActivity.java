/*
 * Lists all actors in a grid, fetching them one page at a time with loadActors.
 * BrowseActivity.setUp supplies the views and the loader helpers. The refresh, try-again and
 * scroll listeners are each handed this activity and share its public paging fields. Each reply
 * appends to actorList, which the adapter was built with, so notifying the adapter shows the new
 * rows.
 */
package com.norreno.co.ui.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norreno.co.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.Actor;
import app.ui.adapter.ActorAdapter;
import app.ui.listeners.ActorsRefreshListener;
import app.ui.listeners.ActorsResetListener;
import app.ui.listeners.ActorsScrollListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** All actors, paged by scroll (the home actors row's "more"). */
public class ActorsActivity extends BrowseActivity {

    public GridLayoutManager layoutManager;
    public ActorAdapter actorAdapter;
    public List<Actor> actorList = new ArrayList<>();

    public int page;
    public int itemIndex;
    public boolean canLoadMore = true;
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_top, getString(R.string.browse_actors));
        actorAdapter = new ActorAdapter(actorList, this);
        // These are the same column counts BrowseActivity uses for its ad interval.
        layoutManager = new GridLayoutManager(getApplicationContext(), isTablet ? 6 : 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(actorAdapter);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setOnRefreshListener(new ActorsRefreshListener(this));
        tryAgainButton.setOnClickListener(new ActorsResetListener(this));
        recyclerView.addOnScrollListener(new ActorsScrollListener(this));
        // The first call runs with page 0, so the full-screen loader shows.
        loadActors();
    }

    /** The page advances only when a non-empty page arrives. */
    public void loadActors() {
        showLoader(page == 0);
        ApiClient.getClient().create(ApiService.class).getActors(page).enqueue(new Callback<List<Actor>>() {
            @Override
            public void onResponse(Call<List<Actor>> call, Response<List<Actor>> response) {
                // A refused reply leaves page as it is, so the next call asks for the same page
                // again.
                if (!response.isSuccessful()) {
                    showError();
                } else if (response.body().size() > 0) {
                    actorList.addAll(response.body());
                    showList(true);
                    actorAdapter.notifyDataSetChanged();
                    page++;
                    canLoadMore = true;
                } else if (page == 0) {
                    // Only an empty first page shows the empty image; an empty later page keeps
                    // the list on screen.
                    showList(false);
                }
                hideLoaders();
            }

            @Override
            public void onFailure(Call<List<Actor>> call, Throwable t) {
                // A network failure is shown the same way as a refused reply.
                showError();
                hideLoaders();
            }
        });
    }
}
