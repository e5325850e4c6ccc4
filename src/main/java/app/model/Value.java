/*
 * One name/value pair inside a ValueList reply, read by Gson.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Value {

    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
}
