package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A home slide: opens its poster, its channel or its url, by type "poster", "channel" or "link". */
public class Slide implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;
    @SerializedName("image")
    public String image;
    @SerializedName("url")
    public String url;
    @SerializedName("poster")
    public Movie poster;
    @SerializedName("channel")
    public Channel channel;
}
