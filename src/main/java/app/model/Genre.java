package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A genre, and on the home screen a row of its posters. genreId -1 is the top rated row, 0 the
 * popular row, -2 the user's list.
 */
public class Genre implements Serializable {

    @SerializedName("id")
    public int genreId;
    @SerializedName("title")
    public String title;
    @SerializedName("posters")
    public List<Movie> posters;
}
