// Stand-in for Google Cast's MediaInfo: its 15-argument constructor, the fields the player writes
// (stream type, metadata, stream duration, media tracks) and its writer.
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    public final String contentId;
    public int streamType;
    public String contentType;
    public MediaMetadata metadata;
    public long streamDuration;
    public List<MediaTrack> mediaTracks;
    public final Writer writer = new Writer();

    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long streamDuration,
                     List<MediaTrack> mediaTracks, Object textTrackStyle, String customData, Object adBreaks,
                     Object adBreakClips, String entity, Object vmapAdsRequest, long startAbsoluteTime,
                     String hlsSegmentFormat, String hlsVideoSegmentFormat) {
        // Drops text style, custom data, ad breaks, entity and start time, which Cast's MediaInfo
        // keeps.
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.streamDuration = streamDuration;
        this.mediaTracks = mediaTracks;
    }

    /**
     * Empty, unlike Cast's Writer.
     */
    public class Writer {
    }
}
