package app.billing;

/**
 * Plan as read from JSON; the formatted prices, rate, per-day price and found flag are filled in
 * after querying the store.
 */
public class ProductDetail {

    @K5.c_2("productId")
    public String productId;
    @K5.c_2("planId")
    public String planId;

    @K5.c_2("offerId")
    public String offerId;

    @K5.c_2("type")
    public int type;

    @K5.c_2("price")
    public float price;

    @K5.c_2("originalPrice")
    public float originalPrice;

    @K5.c_2("pricePerDay")
    private String pricePerDay;

    @K5.c_2("offerDetails")
    public String offerDetails;
    @K5.c_2("giftInfo")
    public String giftInfo;

    @K5.c_2("foundOffer")
    private boolean foundOffer=false;

    @K5.c_2("exchangeRate")
    private Float exchangeRate=1f;

    @K5.c_2("formattedPrice")
    private String formattedPrice;
    @K5.c_2("formattedOriginalPrice")
    private String formattedOriginalPrice;

    public final Float getExchangeRate() {
        return exchangeRate;
    }

    public final String getFormattedOriginalPrice() {
        return formattedOriginalPrice;
    }

    public final String getFormattedPrice() {
        return formattedPrice;
    }

    public final String getPricePerDay() {
        return pricePerDay;
    }

    public final boolean isFoundOffer() {
        return foundOffer;
    }

    public final void setExchangeRate(Float exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public final void setFormattedOriginalPrice(String formattedOriginalPrice) {
        this.formattedOriginalPrice = formattedOriginalPrice;
    }

    public final void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public final void markFoundOffer() {
        foundOffer=true;
    }

    public final void setPricePerDay(String pricePerDay) {
        this.pricePerDay = pricePerDay;
    }
    /**
     * Equal when type, prices, giftInfo, productId and planId match, with two nulls counted as
     * equal; offerId and the formatted fields are ignored.
     */
    @Override
    public final boolean equals(final Object o) {
        if(o==null)
            return false;
        if(o instanceof ProductDetail){
            final ProductDetail other=(ProductDetail) o;
            return this.type==other.type&& this.price==other.price&&this.originalPrice==other.originalPrice && ((this.giftInfo!=null&&this.giftInfo.equals(other.giftInfo))
                    ||this.giftInfo==other.giftInfo) &&((this.productId!=null&&this.productId.equals(other.productId))||this.productId==other.productId)
                    && ((this.planId!=null&&this.planId.equals(other.planId))|| this.planId==other.planId);
        }

        return false;
    }
}
