// Stand-in for ExoPlayer's AudioFocusManager (minified name). The stand-in plays no sound, so it
// never holds audio focus: its state (d) stays 0 (no focus).
package h.f.b.b.x0;

public class k_2 {
    public int d;

    /** Gives up audio focus. */
    public void a(boolean forceAbandon) {
        d = 0;
    }
}
