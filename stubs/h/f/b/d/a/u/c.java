// Stand-in for Google Mobile Ads' formats.NativeAdOptions and its Builder (a), minified names.
package h.f.b.d.a.u;

import h.f.b.d.a.s_2;

public class c {
    public final s_2 videoOptions;

    public c(s_2 videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a {
        /** videoOptions */
        public s_2 e;

        /** build */
        public c a() {
            return new c(e);
        }
    }
}
