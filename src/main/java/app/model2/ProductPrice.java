/*
 * Gson-mapped pair of float prices, current and original, read from their JSON keys.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ProductPrice {

    @SerializedName("originalPrice")
    public float originalPrice;

    @SerializedName("price")
    public float price;

}
