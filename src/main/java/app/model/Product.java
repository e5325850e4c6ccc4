package app.model;

import com.google.gson.annotations.SerializedName;

/** A subscription plan. sku is its store product id when bought through the billing processor. */
public class Product {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("price")
    public String price;
    @SerializedName("sku")
    public String sku;
}
