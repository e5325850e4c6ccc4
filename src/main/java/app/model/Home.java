package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home reply (slides: layout types 1-5 of the slide pages; channels, actors, genres), and one row of the home list, which holds
 * one of slides, channels, actors or genre, or pageIndex 5 (Facebook ad) / 6 (AdMob ad).
 */
public class Home {

    @SerializedName("slides")
    public List<Integer> slides;
    @SerializedName("channels")
    public List<Channel> channels;
    @SerializedName("actors")
    public List<Actor> actors;
    @SerializedName("genres")
    public List<Genre> genres;
    public Genre genre;
    public int pageIndex;
}
