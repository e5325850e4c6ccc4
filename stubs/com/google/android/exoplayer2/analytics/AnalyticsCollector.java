// Stand-in for ExoPlayer's AnalyticsCollector: its queue of media periods and onMediaPeriodReleased.
// The stand-in player creates no periods, so the queue stays empty.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.util.ArrayList;

public class AnalyticsCollector implements MediaSourceEventListener {
    public final MediaPeriodQueueTracker mediaPeriodQueueTracker = new MediaPeriodQueueTracker();

    public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        mediaPeriodQueueTracker.mediaPeriodInfoQueue.removeIf(
                period -> period.windowIndex == windowIndex && period.mediaPeriodId == mediaPeriodId);
    }

    public static final class MediaPeriodInfo {
        public MediaSource.MediaPeriodId mediaPeriodId;
        public int windowIndex;
    }

    public static final class MediaPeriodQueueTracker {
        public final ArrayList<MediaPeriodInfo> mediaPeriodInfoQueue = new ArrayList<>();
    }
}
