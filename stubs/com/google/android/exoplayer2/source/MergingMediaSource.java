// Stand-in for ExoPlayer's MergingMediaSource: plays its sources together.
package com.google.android.exoplayer2.source;

public class MergingMediaSource extends BaseMediaSource {
    public final MediaSource[] sources;

    public MergingMediaSource(MediaSource... sources) {
        this.sources = sources;
    }
}
