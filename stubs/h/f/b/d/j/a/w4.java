// Stand-in for Google Mobile Ads' internal UnifiedNativeAd implementation (w4) with its icon (c,
// whose b_3 is the drawable). No ad ever loads, so no instance exists.
package h.f.b.d.j.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class w4 extends UnifiedNativeAd {
    public Icon c;

    /** NativeAd.Image */
    public static class Icon {
        public Drawable b_3;
    }
}
