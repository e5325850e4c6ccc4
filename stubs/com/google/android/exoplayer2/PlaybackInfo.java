// Stand-in for ExoPlayer 2.10's PlaybackInfo: the 13-argument constructor and the fields
// PlayerFragment reads.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;

public class PlaybackInfo {
    public final Timeline timeline;
    public final Object manifest;
    public final MediaSource.MediaPeriodId periodId;
    public final long contentPositionUs;
    public final TrackGroupArray trackGroups;
    public final Object trackSelectorResult;
    public final long positionUs;

    public PlaybackInfo(Timeline timeline, Object manifest, MediaSource.MediaPeriodId periodId, long startPositionUs,
                        long contentPositionUs, int playbackState, boolean isLoading, TrackGroupArray trackGroups,
                        Object trackSelectorResult, MediaSource.MediaPeriodId loadingPeriodId, long bufferedPositionUs,
                        long totalBufferedDurationUs, long positionUs) {
        // Drops start position, playback state, loading flag, loading period and buffered
        // positions, which ExoPlayer's PlaybackInfo stores as fields.
        this.timeline = timeline;
        this.manifest = manifest;
        this.periodId = periodId;
        this.contentPositionUs = contentPositionUs;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.positionUs = positionUs;
    }
}
