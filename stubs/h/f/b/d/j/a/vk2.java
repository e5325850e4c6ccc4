// Stand-in for Google Mobile Ads' internal wrapper of an AdListener (vk2).
package h.f.b.d.j.a;

import com.google.android.gms.ads.AdListener;

public class vk2 {
    public final AdListener a;

    public vk2(AdListener listener) {
        this.a = listener;
    }
}
