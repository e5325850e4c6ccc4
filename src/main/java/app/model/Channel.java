package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A live channel; viewType 2 marks the list header. */
public class Channel implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("image")
    public String image;
    @SerializedName("rating")
    public float rating;
    // Play access: "1" free, "2" premium only, "3" premium or a rewarded ad.
    @SerializedName("playas")
    public String playas;
    @SerializedName("sources")
    public List<Source> sources;
    @SerializedName("categories")
    public List<Category> categories;
    @SerializedName("countries")
    public List<Country> countries;
    public String downloadUnlocked;
    public int viewType;
}
