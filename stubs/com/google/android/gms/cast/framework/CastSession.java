// Stand-in for Google Cast's CastSession (cast.framework). No cast device is present, so no
// session is ever made.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {
    /** There is no device to control. */
    public RemoteMediaClient getRemoteMediaClient() {
        return null;
    }
}
