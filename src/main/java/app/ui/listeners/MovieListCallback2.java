package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.ui.activities.MovieActivity;

import app.model.Actor;
import app.ui.adapter.ActorAdapter;

import java.util.List;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Fills the horizontal actor row from the response list. a ignores every outcome.
 */
public class MovieListCallback2 implements f_2<List<Actor>> {

    public final MovieActivity activity;

    public MovieListCallback2(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<List<Actor>> call, Throwable t) {

    }

    @Override
    public void b(d_2<List<Actor>> call, g0<List<Actor>> response) {
        // An empty list sets nothing up, so contentView keeps its previous visibility.
        if (response.a() && response.b.size() > 0 ) {

            activity.getApplicationContext();
            activity.layoutManager = new LinearLayoutManager(activity.getApplicationContext(), RecyclerView.HORIZONTAL, false);
            activity.adapter = new ActorAdapter(response.b, activity);


            activity.recyclerView.setHasFixedSize(true);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.recyclerView.setLayoutManager(activity.layoutManager);
            // contentView is shown only after the adapter and layout manager are attached.
            activity.contentView.setVisibility(View.VISIBLE);
        }
    }
}
