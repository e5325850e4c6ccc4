// Stand-in for Google Mobile Ads' internal UnifiedNativeAd implementation (w4) with its icon (c,
// whose b_3 is the drawable). No ad ever loads, so no instance exists.
package h.f.b.d.j.a;

import android.graphics.drawable.Drawable;

import h.f.b.d.a.u.j_2;

public abstract class w4 extends j_2 {
    public Icon c;

    /** NativeAd.Image */
    public static class Icon {
        public Drawable b_3;
    }
}
