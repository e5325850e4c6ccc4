/*
 * A season of a serie from the seasons reply, carrying its episodes; getSeasonName returns title
 * unchanged.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Season implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("episodes")
    public List<Episode> episodes;

    public String getSeasonName() {
        return title;
    }
}
