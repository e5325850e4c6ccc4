// Stand-in for Google Mobile Ads' reward.RewardedVideoAdListener (minified name).
package h.f.b.d.a.b0;

import h.f.b.d.j.a.rh;

public interface c {
    /** onRewardedVideoAdLoaded */
    void j1();
    /** onRewardedVideoAdOpened */
    void f1();
    /** onRewardedVideoStarted */
    void L();
    /** onRewardedVideoAdClosed */
    void d1();
    /** onRewarded */
    void k1(rh reward);
    /** onRewardedVideoAdLeftApplication */
    void D0();
    /** onRewardedVideoAdFailedToLoad */
    void v0(int errorCode);
    void onRewardedVideoCompleted();
}
