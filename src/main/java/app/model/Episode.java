/*
 * One episode in a season's episodes list, read by Gson; it is Serializable like Season and
 * Source, so a whole season with its episodes and their sources can be serialized together.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Episode implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("image")
    public String image;
    @SerializedName("duration")
    public String duration;
    // Download access: "1" free, "2" premium only, "3" premium or a rewarded ad.
    @SerializedName("downloadas")
    public String downloadas;
    @SerializedName("sources")
    public List<Source> sources;
}
