/*
 * Maps one row of the CodeCoupons table: a coupon code with an optional discount, amount and goods
 * URL, keyed by recordId.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "CodeCoupons")
public class CodeCouponEntity {

    /**
     * Set by the caller, not generated, so each row needs its own recordId before insert; a second
     * row with the same value conflicts on the key.
     */
    @PrimaryKey
    private long recordId;

    private String couponCode;

    /**
     * Boxed Long, so the column is nullable; amount is boxed the same way and reads back as null
     * when unset.
     */
    private Long discount;

    private String goodsUrl;

    private Double amount;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Long getDiscount() {
        return discount;
    }

    public void setDiscount(Long discount) {
        this.discount = discount;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
