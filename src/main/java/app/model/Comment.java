package app.model;

import com.google.gson.annotations.SerializedName;

/** A comment; content is the Base64 of its UTF-8 text. */
public class Comment {

    @SerializedName("id")
    public int id;
    @SerializedName("user")
    public String user;
    @SerializedName("image")
    public String image;
    @SerializedName("content")
    public String content;
    @SerializedName("created")
    public String created;
    @SerializedName("enabled")
    public boolean enabled;
}
