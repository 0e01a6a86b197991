/*
 * Maps one Merchants row: a merchant's name, picture, coordinates, address, business scope and
 * hours, contact phone, a URL with optional image size, and a claimed flag. Four more fields, bio,
 * tags, favorite and open, are @Ignore and live only on the object. Stored fields pass through
 * plain getters and setters, while the four ignored ones have only getters here.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "Merchants")
public class MerchantEntity {

    /**
     * Keyed by memberId, so the table holds at most one merchant per memberId.
     */
    @PrimaryKey
    private long memberId;

    private String merchantName;

    private String profileUrl;

    /**
     * lng and lat are primitive doubles, so a merchant saved without coordinates reads back 0.0
     * for both, the same as a point at longitude 0, latitude 0.
     */
    private double lng;

    private double lat;

    private String address;

    private String businessScope;

    private String businessTime;

    private String contactPhone;

    private String url;

    /**
     * Boxed, so width and height may each be null, unlike the primitive coordinates.
     */
    private Integer imageWidth;

    private Integer imageHeight;

    private boolean claimed;

    /**
     * None of these four are columns, so a merchant read from the table has bio and tags null and
     * favorite and open false.
     */
    @Ignore
    private String bio;

    @Ignore
    private String tags;

    @Ignore
    private boolean favorite;

    @Ignore
    private boolean open;

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(Integer imageWidth) {
        this.imageWidth = imageWidth;
    }

    public Integer getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }

    public boolean isClaimed() {
        return claimed;
    }

    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    public String getBio() {
        return bio;
    }

    public String getTags() {
        return tags;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isOpen() {
        return open;
    }
}
