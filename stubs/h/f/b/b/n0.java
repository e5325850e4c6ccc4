// Stand-in for ExoPlayer's desugared Player.EventListener default methods (minified name):
// the defaults do nothing.
package h.f.b.b;

public final class n0 {
    public static void a(o0.a listener, boolean isLoading) {
    }

    public static void d(o0.a listener, int repeatMode) {
    }
}
