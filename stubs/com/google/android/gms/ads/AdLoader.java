// Stand-in for Google Mobile Ads' AdLoader: loads no ad.
package com.google.android.gms.ads;

import android.content.Context;

import h.f.b.d.j.a.jm2;

public class AdLoader {
    public final jm2 loader;

    public AdLoader(Context context, jm2 loader) {
        this.loader = loader;
    }

    /** There is no ad service, so nothing loads and no listener is called. */
    public void loadAd(AdRequest request) {
    }
}
