package app.gift;

public class GiftActivityInfo {

    /**
     * May be null; fetchByActivity then sends no activityId at all.
     */
    @K5.c_2("activityId")
    public Long activityId;

    @K5.c_2("activityName")
    public String activityName;

    @K5.c_2("gifts")
    public GiftRewardInfo[] gifts;

    @K5.c_2("ruleKey")
    public String ruleKey;

    @K5.c_2("timeEnd")
    public Long timeEnd;
}
