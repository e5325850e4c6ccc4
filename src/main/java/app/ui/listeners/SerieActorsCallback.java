/*
 * Retrofit callback that fills SerieActivity's horizontal actor list. On a successful, non-empty
 * reply it builds a LinearLayoutManager and an ActorAdapter over the returned actors, stores both
 * in the activity's fields, attaches them to actorsRecyclerView and shows actorsLayout.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norreno.co.ui.activities.SerieActivity;

import app.model.Actor;
import app.ui.adapter.ActorAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SerieActorsCallback implements Callback<List<Actor>> {

    public final SerieActivity activity;

    public SerieActorsCallback(final SerieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Actor>> call, Response<List<Actor>> response) {
        // The actor section is only ever made visible here. A list that is empty or fails the isSuccessful()
        // check leaves it in its current state.
        if (response.isSuccessful() && response.body().size() > 0) {
            activity.actorsLayoutManager = new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            activity.actorAdapter = new ActorAdapter(response.body(), activity);
            // setHasFixedSize(true) tells RecyclerView that changes to its content do not change
            // its own size.
            activity.actorsRecyclerView.setHasFixedSize(true);
            activity.actorsRecyclerView.setAdapter(activity.actorAdapter);
            activity.actorsRecyclerView.setLayoutManager(activity.actorsLayoutManager);
            activity.actorsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A network or conversion failure is ignored: no message is shown and the actor section keeps
     * whatever visibility it had.
     */
    @Override
    public void onFailure(Call<List<Actor>> call, Throwable t) {

    }

}
