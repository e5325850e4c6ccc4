// Stand-in for ExoPlayer's SingleSampleMediaSource (minified name): one sample (a subtitle file)
// of the given format at a URI.
package h.f.b.b.e1;

import android.net.Uri;

import h.f.b.b.d0;
import h.f.b.b.i1.r_2;
import h.f.b.b.i1.u_2;

public class h0 extends m_2 {
    public final Uri uri;
    public final d0 format;

    public h0(Uri uri, r_2 dataSourceFactory, d0 format, long durationUs) {
        this.uri = uri;
        this.format = format;
    }

    public h0(Uri uri, r_2 dataSourceFactory, d0 format, long durationUs, u_2 loadErrorHandlingPolicy,
              boolean treatLoadErrorsAsEndOfStream, Object tag) {
        this(uri, dataSourceFactory, format, durationUs);
    }
}
