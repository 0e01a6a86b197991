/*
 * Gson-mapped group number paired with the ids of the goods in it.
 */
package app.vip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsGroup {

    @SerializedName("group")
    public int group;

    @SerializedName("goodsIdList")
    public List<Long> goodsIdList;

}
