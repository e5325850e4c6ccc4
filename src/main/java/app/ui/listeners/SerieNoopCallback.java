package app.ui.listeners;

import com.norreno.co.ui.activities.SerieActivity;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Both callbacks ignore their arguments, so the result of the call is discarded.
 */
public class SerieNoopCallback implements f_2<Integer> {

    public final SerieActivity activity;

    public SerieNoopCallback(SerieActivity activity) { this.activity = activity; }

    @Override
    public void a(d_2<Integer> call, Throwable t) {

    }

    @Override
    public void b(d_2<Integer> call, g0<Integer> response) {

    }
}
