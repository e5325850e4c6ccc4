package app.ui.listeners;

import com.norreno.co.ui.activities.SerieActivity;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Callback for an Integer call from SerieActivity. Neither failure nor response changes any state.
 */
public class SerieIntegerCallback implements f_2<Integer> {
    public final SerieActivity activity;

    public SerieIntegerCallback(SerieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<Integer> call, Throwable throwable) {
    }

    @Override
    public void b(d_2<Integer> call, g0<Integer> response) {
    }
}
