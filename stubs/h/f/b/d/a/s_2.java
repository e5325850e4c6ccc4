// Stand-in for Google Mobile Ads' VideoOptions and its Builder (a), minified names.
package h.f.b.d.a;

public class s_2 {
    public final boolean startMuted;

    public s_2(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class a {
        /** startMuted */
        public boolean a;

        /** build */
        public s_2 a() {
            return new s_2(a);
        }
    }
}
