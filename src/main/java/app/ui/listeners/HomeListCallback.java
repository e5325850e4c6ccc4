package app.ui.listeners;

import com.norreno.co.ui.activities.HomeActivity;

import app.model.Genre;

import java.util.List;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Callback for a Genre list call from HomeActivity. Both outcomes leave all state unchanged.
 */
public class HomeListCallback implements f_2<List<Genre>> {
    public final HomeActivity activity;

    public HomeListCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<List<Genre>> call, Throwable throwable) {
    }

    @Override
    public void b(d_2<List<Genre>> call, g0<List<Genre>> response) {
    }
}
