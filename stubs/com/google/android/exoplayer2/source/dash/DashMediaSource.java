// Stand-in for ExoPlayer's DashMediaSource (real name): a DASH stream at a URI, built by its Factory.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import h.f.b.b.e1.m_2;
import h.f.b.b.i1.r_2;

public class DashMediaSource extends m_2 {
    public final Uri uri;

    public DashMediaSource(Uri uri) {
        this.uri = uri;
    }

    public static class Factory {
        public Factory(r_2 dataSourceFactory) {
        }

        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource(uri);
        }
    }
}
