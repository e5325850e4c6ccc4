// Stand-in for Google Cast's RemoteMediaClient and its Callback (cast.framework.media). No cast
// device is present: it keeps what it is given and sends nothing.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;

import java.util.ArrayList;

public class RemoteMediaClient {
    public final ArrayList<Callback> callbacks = new ArrayList<>();
    public MediaLoadRequestData request;

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void load(MediaLoadRequestData request) {
        this.request = request;
    }

    /** An unidentified call the status callbacks make after each update; there is nothing to do. */
    public void f() {
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }
}
