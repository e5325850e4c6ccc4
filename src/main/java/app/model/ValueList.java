package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The reply of the account, payment, comment and rating calls. */
public class ValueList {

    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("values")
    public List<Value> values;
}
