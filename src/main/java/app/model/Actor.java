/*
 * One actor as Gson fills it from the actors and poster-cast replies, each field from the JSON key
 * its annotation names.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Actor implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("role")
    public String role;
    @SerializedName("image")
    public String image;
    @SerializedName("bio")
    public String bio;
}
