/*
 * A channel category as Gson reads it; its id filters the channels call.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
}
