// Stand-in for Google Cast's MediaLoadRequestData (minified name): its 12-argument constructor.
package h.f.b.d.d;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

public class i_2 {
    public final MediaInfo mediaInfo;
    public final Boolean autoplay;
    public final long currentTime;

    public i_2(MediaInfo mediaInfo, Object queueData, Boolean autoplay, long currentTime, double playbackRate,
               long[] activeTrackIds, JSONObject customData, String credentials, String credentialsType,
               String atvCredentials, String atvCredentialsType, long requestId) {
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
    }
}
