// Stand-in for Google Cast's MediaInfo (real name): its 15-argument constructor, the fields the
// player writes (b stream type, d metadata, e duration, f tracks) and its writer (b2).
package com.google.android.gms.cast;

import h.f.b.d.d.j_2;

import java.util.List;

public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    public final String a;
    public int b;
    public String c;
    public j_2 d;
    public long e;
    public List<MediaTrack> f;
    public final a b2 = new a();

    public MediaInfo(String contentId, int streamType, String contentType, j_2 metadata, long streamDuration,
                     List<MediaTrack> mediaTracks, Object textTrackStyle, String customData, Object adBreaks,
                     Object adBreakClips, String entity, Object vmapAdsRequest, long startAbsoluteTime,
                     String hlsSegmentFormat, String hlsVideoSegmentFormat) {
        a = contentId;
        b = streamType;
        c = contentType;
        d = metadata;
        e = streamDuration;
        f = mediaTracks;
    }

    /** MediaInfo.Writer */
    public class a {
    }
}
