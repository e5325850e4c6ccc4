// Stand-in for Google Mobile Ads' internal wrapper of NativeAdOptions (l2).
package h.f.b.d.j.a;

import h.f.b.d.a.u.c;

public class l2 {
    public final c a;

    public l2(c options) {
        this.a = options;
    }
}
