/*
 * Takes the actor list from a response and, when it holds at least one actor, builds a horizontal
 * layout manager and an ActorAdapter. It stores both on MovieActivity, attaches them to the actors
 * RecyclerView and reveals the actors section.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.ui.activities.MovieActivity;

import app.model.Actor;
import app.ui.adapter.ActorAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the horizontal actor row from the response list. onFailure ignores every outcome.
 */
public class MovieActorsCallback implements Callback<List<Actor>> {

    public final MovieActivity activity;

    public MovieActorsCallback(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<List<Actor>> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<List<Actor>> call, Response<List<Actor>> response) {
        // Both checks must hold. An empty list or an error status leaves actorsLayout at whatever
        // visibility it already had.
        if (response.isSuccessful() && response.body().size() > 0 ) {

            activity.getApplicationContext();
            activity.actorsLayoutManager = new LinearLayoutManager(activity.getApplicationContext(), RecyclerView.HORIZONTAL, false);
            activity.actorAdapter = new ActorAdapter(response.body(), activity);


            // setHasFixedSize tells the RecyclerView that adapter changes won't alter its own
            // size, so it can skip re-measuring itself.
            activity.actorsRecyclerView.setHasFixedSize(true);
            activity.actorsRecyclerView.setAdapter(activity.actorAdapter);
            activity.actorsRecyclerView.setLayoutManager(activity.actorsLayoutManager);
            activity.actorsLayout.setVisibility(View.VISIBLE);
        }
    }
}
