// Stand-in for ExoPlayer's ProgressiveMediaSource: a progressive stream at a URI.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class ProgressiveMediaSource extends BaseMediaSource {
    public static final int DEFAULT_LOADING_CHECK_INTERVAL_BYTES = 1024 * 1024;

    public final Uri uri;

    public ProgressiveMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory,
                                  DefaultExtractorsFactory extractorsFactory,
                                  DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy, String customCacheKey,
                                  int continueLoadingCheckIntervalBytes, Object tag) {
        // Keeps only the URI; the factories, error policy, cache key, interval and tag go unused.
        this.uri = uri;
    }
}
