/*
 * One language's entry in a movie's or episode's subtitles reply, read by Gson; selected carries
 * no SerializedName annotation and starts false.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The subtitle tracks of one language. */
public class Subtitle {

    @SerializedName("id")
    public Integer id;
    @SerializedName("language")
    public String language;
    @SerializedName("subtitles")
    public List<SubtitleTrack> subtitles;
    public boolean selected;
}
