/*
 * Gson model of one gift reward: the payload type of the getGift and drawGift requests built in
 * TaskDispatcher, and the element type of GiftActivityInfo.gifts. Numeric fields are boxed, so a
 * missing key leaves them null, and unboxing one such as giftId without a check throws
 * NullPointerException.
 */
package app.gift;

import com.google.gson.annotations.SerializedName;

import app.address.AddressHolder;

public class GiftRewardInfo {

    @SerializedName("address")
    public AddressHolder.AddressDetail address;

    @SerializedName("avatarFrameUrl")
    public String avatarFrameUrl;

    @SerializedName("couponCode")
    public String couponCode;

    @SerializedName("giftId")
    public Integer giftId;

    @SerializedName("giftImg")
    public String giftImg;

    @SerializedName("giftIndex")
    public Integer giftIndex;

    @SerializedName("giftName")
    public String giftName;

    @SerializedName("giftTotal")
    public Integer giftTotal;

    @SerializedName("giftType")
    public Integer giftType;

    @SerializedName("popupTitle")
    public String popupTitle;

    @SerializedName("recordId")
    public Long recordId;

    @SerializedName("router")
    public String router;

    @SerializedName("routerType")
    public Integer routerType;

    @SerializedName("ruleKey")
    public String ruleKey;

    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("use")
    public boolean use;

    @SerializedName("useTitle")
    public String useTitle;
}
