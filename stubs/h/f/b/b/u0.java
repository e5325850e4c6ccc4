// Stand-in for ExoPlayer's SimpleExoPlayer (minified name). The player screen builds one with
// new u0(context). It renders nothing: see a0 (field c) for what it keeps and reports.
package h.f.b.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h.f.b.b.e1.v_2;

public class u0 {
    public final a0 c = new a0();
    public final Handler d = new Handler(Looper.getMainLooper());
    public final h.f.b.b.w0.a l = new h.f.b.b.w0.a();
    public final h.f.b.b.x0.k_2 m = new h.f.b.b.x0.k_2();
    public v_2 z;

    public u0(Context context) {
    }

    /** verifyApplicationThread: the stand-in has no playback thread to check against. */
    public void N() {
    }

    /** updatePlayWhenReady; command -1 means do not play. */
    public void M(boolean playWhenReady, int playerCommand) {
        c.l(playWhenReady && playerCommand != -1);
    }

    /** getPlayWhenReady */
    public boolean e() {
        return c.playWhenReady;
    }

    /** setPlayWhenReady */
    public void l(boolean playWhenReady) {
        N();
        M(playWhenReady, playWhenReady ? 1 : -1);
    }

    /** seekTo */
    public void d(int windowIndex, long positionMs) {
        N();
        c.d(windowIndex, positionMs);
    }

    /** getCurrentWindowIndex */
    public int k() {
        return c.k();
    }

    /** getCurrentPosition, in ms */
    public long y() {
        return c.y();
    }

    /** Drops the listeners and the source, and cancels pending state reports. */
    public void release() {
        c.h_4.clear();
        c.f.g.a.removeCallbacksAndMessages(null);
        c.source = null;
        z = null;
    }
}
