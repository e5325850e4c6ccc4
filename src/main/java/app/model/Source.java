package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A play or download source. kind: "play", "download" or "both"; type: "youtube", "embed" or the
 * media type (mp4, m3u8, mpd...).
 */
public class Source implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("quality")
    public String quality;
    @SerializedName("kind")
    public String kind;
    @SerializedName("type")
    public String type;
    @SerializedName("url")
    public String url;
    // Access: "1" free, "2" premium only, "3" premium or a rewarded ad.
    @SerializedName("premium")
    public String premium;
    // Set to "1" when a rewarded ad unlocks this source.
    public String unlocked;
}
