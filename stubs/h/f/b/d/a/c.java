// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads.AdListener), minified name.
// No ad ever loads, so the stand-in ads never call it.
package h.f.b.d.a;

public abstract class c {
    /** onAdClosed */
    public void b() {
    }

    /** onAdFailedToLoad */
    public void c(int errorCode) {
    }

    /** onAdLoaded */
    public void g() {
    }
}
