// Stand-in for Google Cast's RemoteMediaClient and its Callback (a), minified names. No cast device
// is present: it keeps what it is given and sends nothing.
package h.f.b.d.d.s.r;

import h.f.b.d.d.i_2;

import java.util.ArrayList;

public class h_2 {
    public final ArrayList<a> callbacks = new ArrayList<>();
    public i_2 request;

    /** registerCallback */
    public void t(a callback) {
        callbacks.add(callback);
    }

    /** load */
    public void q(i_2 request) {
        this.request = request;
    }

    /** An unidentified call the status callbacks make after each update; there is nothing to do. */
    public void f() {
    }

    public abstract static class a {
        /** onStatusUpdated */
        public void a() {
        }
    }
}
