// Stand-in for ExoPlayer's ExoPlaybackException (minified name).
package h.f.b.b;

public class x extends Exception {
}
