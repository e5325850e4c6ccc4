// Stand-in for Google Mobile Ads' formats.UnifiedNativeAd and its OnUnifiedNativeAdLoadedListener
// (a), minified names. No ad ever loads, so no instance exists.
package h.f.b.d.a.u;

import h.f.b.d.a.r_2;

public abstract class j_2 {
    /** destroy */
    public abstract void a();
    /** getAdvertiser */
    public abstract String b();
    /** getBody */
    public abstract String c();
    /** getCallToAction */
    public abstract String d();
    /** getHeadline */
    public abstract String e();
    /** getPrice */
    public abstract String f();
    /** getStarRating */
    public abstract Double g();
    /** getStore */
    public abstract String h();
    /** getVideoController */
    public abstract r_2 i();

    public interface a {
        /** onUnifiedNativeAdLoaded */
        void a(j_2 ad);
    }
}
