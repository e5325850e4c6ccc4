// Stand-in for ExoPlayer's ProgressiveMediaSource (minified name): a progressive stream at a URI.
package h.f.b.b.e1;

import android.net.Uri;

import h.f.b.b.i1.r_2;
import h.f.b.b.i1.u_2;

public class a0 extends m_2 {
    public final Uri uri;

    public a0(Uri uri, r_2 dataSourceFactory, h.f.b.b.a1.e_2 extractorsFactory, u_2 loadErrorHandlingPolicy,
              String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
    }
}
