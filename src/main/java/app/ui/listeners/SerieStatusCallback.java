/*
 * Reacts to status changes of a cast RemoteMediaClient for the series screen. Each update calls
 * the static SerieActivity.updateCastStatus, logs the event, then calls f on the client given to
 * the constructor.
 */
package app.ui.listeners;

import android.util.Log;

import com.norreno.co.ui.activities.SerieActivity;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class SerieStatusCallback extends RemoteMediaClient.Callback {

    public final SerieActivity activity;
    public final RemoteMediaClient statusListener;

    @Override
    public void onStatusUpdated() {
        SerieActivity.updateCastStatus();
        Log.d("SerieActivity", "onStatusUpdated");
        statusListener.f();
    }

    public SerieStatusCallback(SerieActivity serieActivity, RemoteMediaClient statusListener) {
        this.activity = serieActivity;
        this.statusListener = statusListener;
    }
}
