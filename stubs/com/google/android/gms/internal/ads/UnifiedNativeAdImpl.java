// Stand-in for Google Mobile Ads' internal UnifiedNativeAd implementation with its icon image.
// No ad ever loads, so no instance exists.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class UnifiedNativeAdImpl extends UnifiedNativeAd {
    public Image iconImage;

    /** NativeAd.Image */
    public static class Image {
        public Drawable drawable;
    }
}
