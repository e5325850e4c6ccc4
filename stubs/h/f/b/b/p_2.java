// Stand-in for ExoPlayer's BasePlayer (minified name): only its ListenerHolder (a), which the
// player's listener list holds; two holders of one listener are equal.
package h.f.b.b;

public abstract class p_2 {

    public static final class a {
        public final o0.a a;

        public a(o0.a listener) {
            this.a = listener;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a && ((a) other).a == this.a;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(a);
        }
    }
}
