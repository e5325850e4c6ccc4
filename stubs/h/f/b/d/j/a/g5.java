// Stand-in for Google Mobile Ads' internal wrapper of an OnUnifiedNativeAdLoadedListener (g5).
package h.f.b.d.j.a;

import h.f.b.d.a.u.j_2;

public class g5 {
    public final j_2.a a;

    public g5(j_2.a listener) {
        this.a = listener;
    }
}
