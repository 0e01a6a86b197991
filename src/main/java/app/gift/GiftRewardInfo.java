package app.gift;

import app.address.AddressData;

/**
 * Returned by the getGift and drawGift requests and held in GiftActivityInfo.gifts. Boxed numeric
 * fields may be null, so check them before unboxing.
 */
public class GiftRewardInfo {

    @K5.c_2("address")
    public AddressData.AddressDetail address;

    @K5.c_2("avatarFrameUrl")
    public String avatarFrameUrl;

    @K5.c_2("couponCode")
    public String couponCode;

    @K5.c_2("giftId")
    public Integer giftId;

    @K5.c_2("giftImg")
    public String giftImg;

    @K5.c_2("giftIndex")
    public Integer giftIndex;

    @K5.c_2("giftName")
    public String giftName;

    @K5.c_2("giftTotal")
    public Integer giftTotal;

    @K5.c_2("giftType")
    public Integer giftType;

    @K5.c_2("popupTitle")
    public String popupTitle;

    @K5.c_2("recordId")
    public Long recordId;

    @K5.c_2("router")
    public String router;

    @K5.c_2("routerType")
    public Integer routerType;

    @K5.c_2("ruleKey")
    public String ruleKey;

    @K5.c_2("use")
    public boolean use;

    @K5.c_2("useTitle")
    public String useTitle;
}
