// Stand-in for Google Cast's CastSession (minified name). No cast device is present, so no session
// is ever made.
package h.f.b.d.d.s;

import h.f.b.d.d.s.r.h_2;

public class d_2 {
    /** getRemoteMediaClient: there is no device to control. */
    public h_2 f() {
        return null;
    }
}
