package app.ui.listeners;

import android.util.Log;

import com.norreno.co.ui.activities.ChannelActivity;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class ChannelStatusCallback extends RemoteMediaClient.Callback {

    public final ChannelActivity activity;
    public final RemoteMediaClient callback;

    public ChannelStatusCallback(ChannelActivity activity, RemoteMediaClient callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Refreshes the activity's cast state, then calls f on the RemoteMediaClient given to the constructor.
     */
    @Override
    public void onStatusUpdated() {
        ChannelActivity.refreshCastState();
        Log.d("ChannelActivity","onStatusUpdated");
        callback.f();
    }
}
