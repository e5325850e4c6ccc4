package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norreno.co.ui.activities.SerieActivity;

import app.model.Actor;
import app.ui.adapter.ActorAdapter;

import java.util.List;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Fills the horizontal actor row for SerieActivity.
 */
public class SerieLoadCallback implements f_2<List<Actor>> {

    public final SerieActivity activity;

    public SerieLoadCallback(final SerieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(d_2<List<Actor>> call, g0<List<Actor>> response) {
        // The actor section is only ever made visible here. A list that is empty or fails the a()
        // check leaves it in its current state.
        if (response.a() && response.b.size() > 0) {
            activity.actorsLayoutManager = new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            activity.actorAdapter = new ActorAdapter(response.b, activity);
            final boolean fixedSize = true;
            activity.actorsRecyclerView.setHasFixedSize(fixedSize);
            activity.actorsRecyclerView.setAdapter(activity.actorAdapter);
            activity.actorsRecyclerView.setLayoutManager(activity.actorsLayoutManager);
            activity.actorsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failures are ignored and the actor section is not shown.
     */
    @Override
    public void a(d_2<List<Actor>> call, Throwable t) {

    }

}
