// Stand-in for Facebook Audience Network's AdSize: the 90 dp banner height.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
