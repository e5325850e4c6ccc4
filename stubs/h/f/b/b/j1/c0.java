// Stand-in for ExoPlayer's Util (minified name): getUserAgent (J).
package h.f.b.b.j1;

import android.content.Context;
import android.os.Build;

public final class c0 {
    public static String J(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
