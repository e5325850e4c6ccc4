package app.ui.listeners;

import com.norreno.co.ui.activities.MovieActivity;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Callback for an Integer call from MovieActivity. Both outcomes leave all state unchanged.
 */
public class MovieIntegerCallback implements f_2<Integer> {
    public final MovieActivity activity;

    public MovieIntegerCallback(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<Integer> call, Throwable throwable) {
    }

    @Override
    public void b(d_2<Integer> call, g0<Integer> response) {
    }
}
