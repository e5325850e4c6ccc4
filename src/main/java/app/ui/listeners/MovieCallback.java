package app.ui.listeners;

import com.norreno.co.ui.activities.MovieActivity;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Both outcomes are ignored. The reply body and any failure are discarded.
 */
public class MovieCallback implements f_2<Integer> {

    public final MovieActivity activity;

    @Override
    public void b(d_2<Integer> call, g0<Integer> response) {

    }

    @Override
    public void a(d_2<Integer> call, Throwable t) {

    }

    public MovieCallback(MovieActivity movieActivity) {
        this.activity = movieActivity;
    }
}
