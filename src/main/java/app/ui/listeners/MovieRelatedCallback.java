/*
 * Builds MovieActivity's horizontal row of related titles from a fetched list of movies. On a
 * successful, non-empty reply, it drops any entry with the same id as activity.poster and wraps
 * the rest in a new FeedAdapter and LinearLayoutManager stored on the activity. It then reveals
 * relatedLayout. An empty or failed reply leaves relatedLayout untouched.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norreno.co.ui.activities.MovieActivity;

import app.model.Movie;
import app.ui.adapter.FeedAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieRelatedCallback implements Callback<List<Movie>> {

    public final MovieActivity activity;

    @Override
    public void onResponse(Call<List<Movie>> call, Response<List<Movie>> response) {
        if(response.isSuccessful() && response.body().size() > 0) {
            ArrayList<Movie> related = new ArrayList<>();

            for(int i = 0; i < response.body().size(); i++) {
                // Any entry whose id matches the current poster is skipped; for ids 7, 9 and 12
                // while showing 9, the row gets 7 and 12.
                if(response.body().get(i).id != activity.poster.id) {
                    related.add(response.body().get(i));
                }
            }

            // Each reply replaces the activity's manager and adapter with new ones, so nothing
            // from an earlier load carries over.
            activity.relatedLayoutManager = new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            activity.relatedAdapter = new FeedAdapter(related, activity);
            activity.relatedRecyclerView.setHasFixedSize(true);
            activity.relatedRecyclerView.setAdapter(activity.relatedAdapter);
            activity.relatedRecyclerView.setLayoutManager(activity.relatedLayoutManager);
            activity.relatedLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<List<Movie>> call, Throwable t) {

    }

    public MovieRelatedCallback(MovieActivity movieActivity) {
        this.activity = movieActivity;
    }
}
