// Stand-in for Google Mobile Ads' RewardedVideoAd (the internal implementation uh). The screens
// build one with new uh(context) and set its listener. Loading does nothing; show (d()) reports
// the ad loaded, opened and started. The reward (k1) is granted only when a test calls grantReward().
package h.f.b.d.j.a;

import android.content.Context;

import h.f.b.d.a.b0.c;
import com.google.android.gms.ads.AdRequest;

public class uh {
    public c listener;
    boolean showing;

    public uh(Context context) {
    }

    public void setRewardedVideoAdListener(c listener) {
        this.listener = listener;
    }

    /** There is no ad service: nothing loads and the listener is not called. */
    public void loadAd(String adUnitId, AdRequest request) {
    }

    /** show: reports loaded, opened and started (once, even if the loaded callback shows again). */
    public void d() {
        if (showing || listener == null) {
            return;
        }
        showing = true;
        listener.j1();
        listener.f1();
        listener.L();
        showing = false;
    }

    /** Test hook: the viewer watched the ad to its end. Nothing in the app calls it. */
    public void grantReward() {
        listener.onRewardedVideoCompleted();
        listener.k1(new rh());
    }
}
