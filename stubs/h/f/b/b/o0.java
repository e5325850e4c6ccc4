// Stand-in for ExoPlayer 2.10-2.11 Player (com.google.android.exoplayer2.Player), minified name:
// only its EventListener (a), with the callbacks PlayerFragment implements.
package h.f.b.b;

import h.f.b.b.e1.j0;

public interface o0 {

    /** Player.EventListener. */
    interface a {
        void U0(int reason);
        void a();
        void E(j0 trackGroups, h.f.b.b.g1.k_2 trackSelections);
        void k(x error);
        void H(l0 playbackParameters);
        void g(int reason);
        /** onIsPlayingChanged */
        void f(boolean isPlaying);
        void q(boolean flag);
        void x(v0 timeline, Object manifest, int reason);
        void K(boolean isLoading);
        /** onPlayerStateChanged: 2 buffering, 3 ready, 4 ended */
        void u(boolean playWhenReady, int playbackState);
        void e(int repeatMode);
    }
}
