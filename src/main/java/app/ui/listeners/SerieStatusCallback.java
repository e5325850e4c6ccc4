package app.ui.listeners;

import android.util.Log;

import com.norreno.co.ui.activities.SerieActivity;

import h.f.b.d.d.s.r.h_2;

/**
 * On each status update, refreshes the static cast status first and then calls f() on the listener
 * passed in.
 */
public class SerieStatusCallback extends h_2.a {

    public final SerieActivity activity;
    public final h_2 statusListener;

    @Override
    public void a() {
        SerieActivity.updateCastStatus();
        Log.d("SerieActivity", "onStatusUpdated");
        // Runs after the refresh and log, so it sees the updated status.
        statusListener.f();
    }

    public SerieStatusCallback(SerieActivity serieActivity, h_2 statusListener) {
        this.activity = serieActivity;
        this.statusListener = statusListener;
    }
}
