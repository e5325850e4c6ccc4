// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads.AdListener).
// No ad ever loads, so the stand-in ads never call it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
