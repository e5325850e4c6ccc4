// Stand-in for Google Cast's MediaLoadRequestData: its 12-argument constructor.
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaLoadRequestData {
    public final MediaInfo mediaInfo;
    public final Boolean autoplay;
    public final long currentTime;

    public MediaLoadRequestData(MediaInfo mediaInfo, Object queueData, Boolean autoplay, long currentTime,
                                double playbackRate, long[] activeTrackIds, JSONObject customData,
                                String credentials, String credentialsType, String atvCredentials,
                                String atvCredentialsType, long requestId) {
        // Drops rate, active tracks, custom data and credentials, which Cast's request keeps.
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
    }
}
