package app.ui.listeners;

import android.util.Log;

import com.norreno.co.ui.activities.ChannelActivity;

import h.f.b.d.d.s.r.h_2;

public class ChannelStatusCallback extends h_2.a {

    public final ChannelActivity activity;
    public final h_2 callback;

    public ChannelStatusCallback(ChannelActivity activity, h_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Refreshes the activity's cast state, then calls f on the h_2 given to the constructor.
     */
    @Override
    public void a() {
        ChannelActivity.refreshCastState();
        Log.d("ChannelActivity","onStatusUpdated");
        callback.f();
    }
}
