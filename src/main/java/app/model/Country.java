package app.model;

import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
}
