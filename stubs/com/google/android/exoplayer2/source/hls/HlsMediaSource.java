// Stand-in for ExoPlayer's HlsMediaSource (real name): an HLS stream at a URI, built by its Factory.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import h.f.b.b.e1.m_2;
import h.f.b.b.i1.r_2;

public class HlsMediaSource extends m_2 {
    public final Uri uri;

    public HlsMediaSource(Uri uri) {
        this.uri = uri;
    }

    public static class Factory {
        public Factory(r_2 dataSourceFactory) {
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri);
        }
    }
}
