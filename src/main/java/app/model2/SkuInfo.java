/*
 * Gson-mapped SKU entry holding an integer id and its array of ItemProp properties.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class SkuInfo {

    @SerializedName("props")
    public ItemProp[] props;

    /**
     * Sku ID
     */
    @SerializedName("skuId")
    public int skuId;
}
