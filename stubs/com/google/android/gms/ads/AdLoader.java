// Stand-in for Google Mobile Ads' AdLoader: loads no ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdLoaderBuilder;

public class AdLoader {
    public final AdLoaderBuilder loader;

    public AdLoader(Context context, AdLoaderBuilder loader) {
        this.loader = loader;
    }

    /** There is no ad service, so nothing loads and no listener is called. */
    public void loadAd(AdRequest request) {
    }
}
