package app.ui.listeners;

import com.norreno.co.ui.activities.ChannelActivity;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Ignores both outcomes, so nothing in the activity changes when the call returns.
 */
public class ChannelNoopCallback implements f_2<Integer> {

    public final ChannelActivity activity;

    public ChannelNoopCallback(ChannelActivity activity) { this.activity = activity; }

    @Override
    public void a(d_2<Integer> call, Throwable t) {

    }

    @Override
    public void b(d_2<Integer> call, g0<Integer> response) {

    }
}
