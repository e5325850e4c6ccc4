// Stand-in for ExoPlayer's MediaSource, with its MediaPeriodId.
package com.google.android.exoplayer2.source;

public interface MediaSource {

    void removeEventListener(MediaSourceEventListener eventListener);

    class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
