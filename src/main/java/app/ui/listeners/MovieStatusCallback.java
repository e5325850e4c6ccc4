package app.ui.listeners;

import android.util.Log;

import com.norreno.co.ui.activities.MovieActivity;

import h.f.b.d.d.s.r.h_2;

public class MovieStatusCallback extends h_2.a {
    public final MovieActivity activity;
    public final h_2 listener;

    public MovieStatusCallback(MovieActivity activity, h_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The activity-wide static update runs before listener.f(). The log line marks each status
     * callback.
     */
    @Override
    public void a() {
        MovieActivity.onCastStatusUpdated();
        Log.d("MovieActivity", "onStatusUpdated");
        listener.f();
    }
}
