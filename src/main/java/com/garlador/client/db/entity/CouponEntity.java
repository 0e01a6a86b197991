/*
 * Maps one row of the Coupons table, holding a coupon's name, type, use status, start and end
 * times and cover image. Each field is a plain column read and written through its getter and
 * setter.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Coupons")
public class CouponEntity {

    /**
     * The key is recordId, not couponId, so the same couponId can appear in several rows as long
     * as each has its own recordId.
     */
    @PrimaryKey
    private long recordId;

    private long couponId;

    private String couponName;

    private int couponType;

    private int statusUse;

    /**
     * timeStart and timeEnd are primitive longs, so their columns are NOT NULL and an unset value
     * reads back as 0.
     */
    private long timeEnd;

    private long timeStart;

    private String coverUrl;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getStatusUse() {
        return statusUse;
    }

    public void setStatusUse(int statusUse) {
        this.statusUse = statusUse;
    }

    public long getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }

    public long getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
