// Stand-in for ExoPlayer's BaseMediaSource (minified name): keeps its event listeners. The
// stand-in player reads no media, so no event is ever sent to them.
package h.f.b.b.e1;

import android.os.Handler;

import java.util.ArrayList;

public abstract class m_2 implements v_2 {
    public final ArrayList<h.f.b.b.w0.a> listeners = new ArrayList<>();

    /** addEventListener */
    public void c(Handler handler, h.f.b.b.w0.a listener) {
        listeners.add(listener);
    }

    @Override
    public void d(h.f.b.b.w0.a listener) {
        listeners.remove(listener);
    }
}
