package app.reward;

import com.google.gson.annotations.SerializedName;

import app.gift.GiftRewardInfo;

/**
 * A reward of a badge level: its type (1 = a gift without amount) and the paw prints it gives to
 * members and to premium members.
 */
public class RewardEntry {
    @SerializedName("type")
    private int type;

    @SerializedName("amount")
    private int amount;

    @SerializedName("vipAmount")
    private int vipAmount;

    /** The gift given with the reward, if any. */
    @SerializedName("reward")
    public GiftRewardInfo reward;

    public int getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public int getVipAmount() {
        return vipAmount;
    }
}
