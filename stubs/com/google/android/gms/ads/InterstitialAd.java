// Stand-in for Google Mobile Ads' InterstitialAd (real name; its AdListener and AdRequest are the
// minified h.f.b.d.a.c and h.f.b.d.a.e_2): there is no ad service, so no ad ever loads or shows.
package com.google.android.gms.ads;

import android.content.Context;

import h.f.b.d.a.c;
import h.f.b.d.a.e_2;

public class InterstitialAd {
    public String adUnitId;
    public c adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c adListener) {
        this.adListener = adListener;
    }

    public void loadAd(e_2 request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
