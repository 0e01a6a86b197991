/*
 * Gson model of a pawprint task reward; ResponseMapper mode 0 rejects it when valid is false and
 * otherwise copies totalPawprints and level onto the session user.
 */
package app.events2;

import com.google.gson.annotations.SerializedName;

/**
 * 爪印任务奖励信息
 */
public class PawprintInfo {
    @SerializedName("id")
    public long id;
    @SerializedName("relateId")
    public long relateId;
    //有效任务true 无效任务false
    @SerializedName("valid")
    public boolean valid;

    //奖励的爪印数
    @SerializedName("pawprints")
    public int pawprints;

    //获取爪印后总的爪印数
    @SerializedName("totalPawprints")
    public int totalPawprints;

    @SerializedName("type")
    public int type;

    @SerializedName("level")
    public int level;
}
