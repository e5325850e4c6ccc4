// Stand-in for Google Cast's CastContext (cast.framework), minified name. No cast device is
// present, so there is never a session and playback stays local. The player screen gets the
// context with o_2.getSharedInstance(context).
package h.f.b.d.d.s;

import android.content.Context;

public class o_2 {
    static final o_2 INSTANCE = new o_2();

    public static o_2 getSharedInstance(Context context) {
        return INSTANCE;
    }

    /** The current cast session: none. */
    public d_2 d() {
        return null;
    }
}
