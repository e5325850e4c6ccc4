package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norreno.co.ui.activities.ActorActivity;

import app.model.Movie;
import app.ui.adapter.FeedAdapter;

import java.util.List;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Fills the horizontal movie row for ActorActivity.
 */
public class ActorCastCallback implements f_2<List<Movie>> {

    public final ActorActivity activity;

    public ActorCastCallback(final ActorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(d_2<List<Movie>> call, g0<List<Movie>> response) {
        // The movie section is only ever made visible here. A list that is empty or fails the a()
        // check leaves it in its current state.
        if (response.a() && response.b.size() > 0) {
            activity.moviesLayoutManager = new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            activity.movieAdapter = new FeedAdapter(response.b, activity);
            final boolean fixedSize = true;
            activity.moviesRecyclerView.setHasFixedSize(fixedSize);
            activity.moviesRecyclerView.setAdapter(activity.movieAdapter);
            activity.moviesRecyclerView.setLayoutManager(activity.moviesLayoutManager);
            activity.moviesLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failures are ignored and the movie section is not shown.
     */
    @Override
    public void a(d_2<List<Movie>> call, Throwable t) {
    }

}
