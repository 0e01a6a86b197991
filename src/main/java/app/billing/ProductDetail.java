/*
 * Gson-mapped plan entry from the server, later given store prices, a per-day price and an
 * exchange rate by the product-details callback. equals compares type, price, originalPrice,
 * giftInfo, productId and planId only; offerId and the derived store fields do not count.
 */
package app.billing;

import com.google.gson.annotations.SerializedName;

public class ProductDetail {

    @SerializedName("productId")
    public String productId;
    @SerializedName("planId")
    public String planId;

    @SerializedName("offerId")
    public String offerId;

    @SerializedName("type")
    public int type;

    @SerializedName("price")
    public float price;

    @SerializedName("originalPrice")
    public float originalPrice;

    @SerializedName("pricePerDay")
    private String pricePerDay;

    @SerializedName("offerDetails")
    public String offerDetails;
    @SerializedName("giftInfo")
    public String giftInfo;
    /** Offer text shown when the store has no offer of its own for this plan. */
    @SerializedName("defaultOfferDetails")
    private String defaultOfferDetails;

    /**
     * Starts false and only markFoundOffer changes it; nothing sets it back.
     */
    @SerializedName("foundOffer")
    private boolean foundOffer=false;

    /**
     * Stays 1 unless the callback replaces it with the store price divided by price.
     */
    @SerializedName("exchangeRate")
    private Float exchangeRate=1f;

    @SerializedName("formattedPrice")
    private String formattedPrice;
    @SerializedName("formattedOriginalPrice")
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

    public final String getDefaultOfferDetails() {
        return defaultOfferDetails;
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
    @Override
    public final boolean equals(final Object o) {
        if(o==null)
            return false;
        if(o instanceof ProductDetail){
            final ProductDetail other=(ProductDetail) o;
            // Each string test is null-safe: two nulls are equal, while null against a non-null
            // value fails both halves. Floats use ==, so 4.99f equals 4.99f but values differing
            // in any bit do not.
            return this.type==other.type&& this.price==other.price&&this.originalPrice==other.originalPrice && ((this.giftInfo!=null&&this.giftInfo.equals(other.giftInfo))
                    ||this.giftInfo==other.giftInfo) &&((this.productId!=null&&this.productId.equals(other.productId))||this.productId==other.productId)
                    && ((this.planId!=null&&this.planId.equals(other.planId))|| this.planId==other.planId);
        }

        return false;
    }
}
