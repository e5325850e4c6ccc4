package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Posters and channels together: search results and the user's list. */
public class Results {

    @SerializedName("posters")
    public List<Movie> posters;
    @SerializedName("channels")
    public List<Channel> channels;
}
