/*
 * Gson model of a gift activity and the GiftRewardInfo entries it offers; boxed fields such as
 * activityId and timeEnd stay null when absent.
 */
package app.gift;

import com.google.gson.annotations.SerializedName;

public class GiftActivityInfo {

    @SerializedName("activityId")
    public Long activityId;

    @SerializedName("activityName")
    public String activityName;

    @SerializedName("gifts")
    public GiftRewardInfo[] gifts;

    @SerializedName("ruleKey")
    public String ruleKey;

    @SerializedName("timeEnd")
    public Long timeEnd;
}
