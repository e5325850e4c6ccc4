// Stand-in for ExoPlayer 2.10's PlaybackInfo (minified name): the 13-argument constructor and the
// fields PlayerFragment reads.
package h.f.b.b;

import h.f.b.b.e1.j0;
import h.f.b.b.e1.v_2;

public class k0 {
    public final v0 a;
    public final Object b;
    public final v_2.a c;
    public final long e;
    public final j0 h_4;
    public final Object i;
    public final long m;

    public k0(v0 timeline, Object manifest, v_2.a periodId, long startPositionUs, long contentPositionUs,
              int playbackState, boolean isLoading, j0 trackGroups, Object trackSelectorResult,
              v_2.a loadingPeriodId, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs) {
        a = timeline;
        b = manifest;
        c = periodId;
        e = contentPositionUs;
        h_4 = trackGroups;
        i = trackSelectorResult;
        m = positionUs;
    }
}
