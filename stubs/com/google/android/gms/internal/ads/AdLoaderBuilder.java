// Stand-in for Google Mobile Ads' internal ad loader builder: keeps what it is given; the loader
// it builds loads nothing.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdLoaderBuilder {
    public final String adUnitId;
    public NativeAdLoadedListenerWrapper adLoadedListener;
    public NativeAdOptionsWrapper adOptions;
    public AdListenerWrapper adListener;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void forUnifiedNativeAd(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        adLoadedListener = listener;
    }

    public void withNativeAdOptions(NativeAdOptionsWrapper options) throws RemoteException {
        adOptions = options;
    }

    public void withAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderBuilder build() throws RemoteException {
        return this;
    }
}
