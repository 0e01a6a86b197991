/*
 * Holds one page of moments read by Gson: the entity list, a moreData string and a total count.
 */
package app.moment;

import com.google.gson.annotations.SerializedName;

import com.garlador.client.db.entity.MomentEntity;

import java.util.List;

public class MomentPageResponse {
    @SerializedName("list")
    public List<MomentEntity> list;

    @SerializedName("moreData")
    public String moreData;

    @SerializedName("totalNumber")
    public int totalNumber;
}
