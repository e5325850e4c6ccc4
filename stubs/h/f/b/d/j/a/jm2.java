// Stand-in for Google Mobile Ads' internal ad loader builder (jm2): keeps what it is given; the
// loader it builds (t3) loads nothing.
package h.f.b.d.j.a;

import android.os.RemoteException;

public class jm2 {
    public final String adUnitId;
    public g5 adLoadedListener;
    public l2 adOptions;
    public vk2 adListener;

    public jm2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** forUnifiedNativeAd */
    public void L1(g5 listener) throws RemoteException {
        adLoadedListener = listener;
    }

    /** withNativeAdOptions */
    public void O2(l2 options) throws RemoteException {
        adOptions = options;
    }

    /** withAdListener */
    public void k2(vk2 listener) throws RemoteException {
        adListener = listener;
    }

    /** build */
    public jm2 t3() throws RemoteException {
        return this;
    }
}
