package app.ui.adapter;

import android.widget.Toast;

import k.a.a.e_2;

import t.d_2;
import t.f_2;
import t.g0;

public class MovieRemovedCallback implements f_2<Integer> {
    public final FeedAdapter activity;

    public MovieRemovedCallback(FeedAdapter activity) {
        this.activity = activity;
    }

    /**
     * Failures are ignored, so the user gets no message when the call fails.
     */
    @Override
    public void a(d_2<Integer> call, Throwable t) {

    }

    @Override
    public void b(d_2<Integer> call, g0<Integer> response) {
        // The toast shows only when a() holds and the status is exactly 202, not for other success
        // codes.
        if (response.a() && response.b == 202) {
            e_2.h(activity.context, "This movie has been removed from your list", Toast.LENGTH_SHORT).show();
        }
    }
}
