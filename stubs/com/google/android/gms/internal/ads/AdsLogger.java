// Stand-in for Google Mobile Ads' internal logger: warning and error lines.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLogger {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
