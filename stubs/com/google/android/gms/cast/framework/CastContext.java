// Stand-in for Google Cast's CastContext (cast.framework). No cast device is present, so there is
// never a session and playback stays local. The player screen gets the context with
// CastContext.getSharedInstance(context).
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {
    static final CastContext INSTANCE = new CastContext();

    public static CastContext getSharedInstance(Context context) {
        return INSTANCE;
    }

    /** The current cast session (as its session manager gives it): none. */
    public CastSession getCurrentCastSession() {
        return null;
    }
}
