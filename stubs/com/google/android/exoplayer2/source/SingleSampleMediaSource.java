// Stand-in for ExoPlayer's SingleSampleMediaSource: one sample (a subtitle file) of the given
// format at a URI.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class SingleSampleMediaSource extends BaseMediaSource {
    public final Uri uri;
    public final Format format;

    public SingleSampleMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, Format format, long durationUs) {
        this.uri = uri;
        this.format = format;
    }

    public SingleSampleMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, Format format, long durationUs,
                                   DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy,
                                   boolean treatLoadErrorsAsEndOfStream, Object tag) {
        // Error policy, end-of-stream flag and tag are ignored, as are factory and duration.
        this(uri, dataSourceFactory, format, durationUs);
    }
}
