/*
 * Reacts to cast status updates for the movie screen. Each update calls the activity's static
 * status handler, writes a debug log entry and then calls f() on the stored RemoteMediaClient.
 */
package app.ui.listeners;

import android.util.Log;

import com.norreno.co.ui.activities.MovieActivity;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class MovieStatusCallback extends RemoteMediaClient.Callback {
    public final MovieActivity activity;
    /**
     * The RemoteMediaClient given at construction; every status update ends with a call on it.
     */
    public final RemoteMediaClient listener;

    public MovieStatusCallback(MovieActivity activity, RemoteMediaClient listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onStatusUpdated() {
        MovieActivity.onCastStatusUpdated();
        Log.d("MovieActivity", "onStatusUpdated");
        listener.f();
    }
}
