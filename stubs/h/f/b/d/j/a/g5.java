// Stand-in for Google Mobile Ads' internal wrapper of an OnUnifiedNativeAdLoadedListener (g5).
package h.f.b.d.j.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class g5 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public g5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
