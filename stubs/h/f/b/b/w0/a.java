// Stand-in for ExoPlayer's AnalyticsCollector (minified name): its queue of media periods (d.a)
// and onMediaPeriodReleased (A). The stand-in player creates no periods, so the queue stays empty.
package h.f.b.b.w0;

import h.f.b.b.e1.v_2;

import java.util.ArrayList;

public class a {
    public final c d = new c();

    public void A(int windowIndex, v_2.a mediaPeriodId) {
        d.a.removeIf(period -> period.c == windowIndex && period.a == mediaPeriodId);
    }

    /** MediaPeriodInfo */
    public static final class b {
        public v_2.a a;
        public int c;
    }

    /** MediaPeriodQueueTracker */
    public static final class c {
        public final ArrayList<b> a = new ArrayList<>();
    }
}
