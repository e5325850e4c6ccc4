/*
 * Retrofit callback that fills ActorActivity's horizontal movie list. On a successful, non-empty
 * reply it builds a LinearLayoutManager and a FeedAdapter over the returned movies, stores both in
 * the activity's fields, attaches them to moviesRecyclerView and shows moviesLayout.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norreno.co.ui.activities.ActorActivity;

import app.model.Movie;
import app.ui.adapter.FeedAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActorCastCallback implements Callback<List<Movie>> {

    public final ActorActivity activity;

    public ActorCastCallback(final ActorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Movie>> call, Response<List<Movie>> response) {
        // The movie section is only ever made visible here. A list that is empty or fails the isSuccessful()
        // check leaves it in its current state.
        if (response.isSuccessful() && response.body().size() > 0) {
            activity.moviesLayoutManager = new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            activity.movieAdapter = new FeedAdapter(response.body(), activity);
            // setHasFixedSize(true) tells RecyclerView that changes to its content do not change
            // its own size.
            activity.moviesRecyclerView.setHasFixedSize(true);
            activity.moviesRecyclerView.setAdapter(activity.movieAdapter);
            activity.moviesRecyclerView.setLayoutManager(activity.moviesLayoutManager);
            activity.moviesLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A network or conversion failure is ignored: no message is shown and the movie section keeps
     * whatever visibility it had.
     */
    @Override
    public void onFailure(Call<List<Movie>> call, Throwable t) {
    }

}
