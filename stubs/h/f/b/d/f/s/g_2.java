// Stand-in for Google Mobile Ads' internal logger (g_2): warning (T2) and error (N2) lines.
package h.f.b.d.f.s;

import android.util.Log;

public final class g_2 {
    public static void T2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void N2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
