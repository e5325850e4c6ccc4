// Stand-in for Google Mobile Ads' internal wrapper of NativeAdOptions (l2).
package h.f.b.d.j.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class l2 {
    public final NativeAdOptions a;

    public l2(NativeAdOptions options) {
        this.a = options;
    }
}
