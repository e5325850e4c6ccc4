package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A poster: a movie or a serie ("type"). viewType is local to the lists: 2 header, 4 Facebook ad,
 * 5 AdMob ad, anything else a poster.
 */
public class Movie implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;
    @SerializedName("description")
    public String description;
    @SerializedName("image")
    public String image;
    @SerializedName("cover")
    public String cover;
    @SerializedName("year")
    public String year;
    @SerializedName("duration")
    public String duration;
    @SerializedName("rating")
    public float rating;
    @SerializedName("imdb")
    public String imdb;
    // Download access: "1" free, "2" premium only, "3" premium or a rewarded ad.
    @SerializedName("downloadas")
    public String accessType;
    // Play access, same values.
    @SerializedName("playas")
    public String playas;
    @SerializedName("genres")
    public List<Genre> genres;
    @SerializedName("sources")
    public List<Source> sources;
    // Set to "1" when a rewarded ad unlocks playing / downloading this poster.
    public String playUnlocked;
    public String downloadUnlocked;
    public int viewType;
}
