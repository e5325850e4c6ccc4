// Stand-in for ExoPlayer's ExoPlayerImpl (minified name), with the internals PlayerFragment's
// inlined prepare/seek/addListener touch. It renders nothing: a prepare message (what 0, the
// media source as obj) sent to its internal handler (f.g.a, on the main looper) keeps the source
// and reports buffering (2), then ready (3), to the listeners in h_4. Position and window index
// stay where the last seek put them (the timeline is always empty, so they are masked values).
package h.f.b.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import h.f.b.b.e1.v_2;

import java.util.concurrent.CopyOnWriteArrayList;

public class a0 implements Handler.Callback {
    public x s;
    public int u;
    public int v;
    public long w;
    public boolean p;
    public int o;
    public k0 t = new k0(new v0(), null, new v_2.a(new Object()), 0L, 0L, 1, false, null, null, null, 0L, 0L, 0L);
    public final b f = new b(new c(new Handler(Looper.getMainLooper(), this)));
    public final CopyOnWriteArrayList<p_2.a> h_4 = new CopyOnWriteArrayList<>();
    /** The source the internal player was last prepared with. */
    public v_2 source;
    public boolean playWhenReady;
    public int state = 1;

    /** getCurrentWindowIndex */
    public int k() {
        return u;
    }

    /** shouldMaskPosition: always, as the timeline stays empty. */
    public boolean S() {
        return true;
    }

    /** getCurrentPosition, in ms */
    public long y() {
        return w;
    }

    /** updatePlaybackInfo */
    public void T(k0 playbackInfo, boolean positionDiscontinuity, int discontinuityReason,
                  int timelineChangeReason, boolean seekProcessed) {
        t = playbackInfo;
    }

    /** seekTo; C.TIME_UNSET (-9223372036854775807) means the default position, 0. */
    public void d(int windowIndex, long positionMs) {
        u = windowIndex;
        w = positionMs == -9223372036854775807L ? 0L : positionMs;
    }

    /** setPlayWhenReady */
    public void l(boolean playWhenReady) {
        report(playWhenReady, state);
    }

    /**
     * Moves to a playback state (2 buffering, 3 ready, 4 ended) and tells the listeners when it or
     * play-when-ready changed. The player reaches 2 and 3 itself on prepare; a test may report 4.
     */
    public void report(boolean playWhenReady, int playbackState) {
        boolean wasPlaying = this.playWhenReady && state == 3;
        boolean isPlaying = playWhenReady && playbackState == 3;
        if (playWhenReady == this.playWhenReady && playbackState == state) {
            return;
        }
        this.playWhenReady = playWhenReady;
        state = playbackState;
        for (p_2.a holder : h_4) {
            holder.a.u(playWhenReady, playbackState);
            if (isPlaying != wasPlaying) {
                holder.a.f(isPlaying);
            }
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 0) {
            source = (v_2) message.obj;
            o--;
            p = false;
            report(playWhenReady, 2);
            f.g.a.post(() -> report(playWhenReady, 3));
        }
        return true;
    }

    /** ExoPlayerImplInternal: its handler (g). */
    public static final class b {
        public final c g;

        public b(c handler) {
            this.g = handler;
        }
    }

    /** HandlerWrapper: the wrapped handler (a). */
    public static final class c {
        public final Handler a;

        public c(Handler handler) {
            this.a = handler;
        }
    }
}
