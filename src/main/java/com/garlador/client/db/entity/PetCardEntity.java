/*
 * Maps one PetCards row per device: the linked pet and member display data, a view URL, waste bag
 * counts and daily usage, and two warning settings. Seven more fields describing flow and period
 * cards and a bound tag are @Ignore, exist only on the object and have getters only. PetCardDetail
 * extends this class and left-joins PetDetail on petId to add breed, sex and birthday.
 */
package com.garlador.client.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "PetCards")
public class PetCardEntity {

    /**
     * deviceId is the key, so one device holds at most one card row.
     */
    @PrimaryKey
    private Long deviceId;

    /**
     * Boxed and not a key, so a card may have no pet; PetCardDetail then gets null breed and
     * birthday.
     */
    private Long petId;

    private String viewUrl;

    private String memberNickName;

    private String memberProfileUrl;

    private String petNickName;

    private String petProfileUrl;

    /**
     * The schema default of 0 means false for this boolean column; it fills rows that get the
     * column without a value, such as existing rows when a migration adds it.
     */
    @ColumnInfo(defaultValue = "0")
    private boolean enableUsageWarn;

    /**
     * Boxed, so wasteBags and dailyUsage can each be null regardless of enableUsageWarn.
     */
    private Integer wasteBags;

    private Integer dailyUsage;

    /**
     * Same default as enableUsageWarn: 0, read as false.
     */
    @ColumnInfo(defaultValue = "0")
    private boolean enableRecurWarn;

    /**
     * warnRecur, warnTimeStart and subscribeDiscount are boxed and nullable, so unset values stay
     * null rather than 0.
     */
    private Integer warnRecur;

    private Long warnTimeStart;

    private Integer subscribeDiscount;

    /**
     * Not columns: a card loaded from PetCards has flowCard and periodCard false, the three ints
     * and startTime 0, and boundTagId null.
     */
    @Ignore
    private boolean flowCard;

    @Ignore
    private int flowAmount;

    @Ignore
    private int flowRate;

    @Ignore
    private boolean periodCard;

    @Ignore
    private int validMonths;

    @Ignore
    private long startTime;

    @Ignore
    private Integer boundTagId;

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public Long getPetId() {
        return petId;
    }

    public void setPetId(Long petId) {
        this.petId = petId;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public String getMemberProfileUrl() {
        return memberProfileUrl;
    }

    public void setMemberProfileUrl(String memberProfileUrl) {
        this.memberProfileUrl = memberProfileUrl;
    }

    public String getPetNickName() {
        return petNickName;
    }

    public void setPetNickName(String petNickName) {
        this.petNickName = petNickName;
    }

    public String getPetProfileUrl() {
        return petProfileUrl;
    }

    public void setPetProfileUrl(String petProfileUrl) {
        this.petProfileUrl = petProfileUrl;
    }

    public boolean isEnableUsageWarn() {
        return enableUsageWarn;
    }

    public void setEnableUsageWarn(boolean enableUsageWarn) {
        this.enableUsageWarn = enableUsageWarn;
    }

    public Integer getWasteBags() {
        return wasteBags;
    }

    public void setWasteBags(Integer wasteBags) {
        this.wasteBags = wasteBags;
    }

    public Integer getDailyUsage() {
        return dailyUsage;
    }

    public void setDailyUsage(Integer dailyUsage) {
        this.dailyUsage = dailyUsage;
    }

    public boolean isEnableRecurWarn() {
        return enableRecurWarn;
    }

    public void setEnableRecurWarn(boolean enableRecurWarn) {
        this.enableRecurWarn = enableRecurWarn;
    }

    public Integer getWarnRecur() {
        return warnRecur;
    }

    public void setWarnRecur(Integer warnRecur) {
        this.warnRecur = warnRecur;
    }

    public Long getWarnTimeStart() {
        return warnTimeStart;
    }

    public void setWarnTimeStart(Long warnTimeStart) {
        this.warnTimeStart = warnTimeStart;
    }

    public Integer getSubscribeDiscount() {
        return subscribeDiscount;
    }

    public void setSubscribeDiscount(Integer subscribeDiscount) {
        this.subscribeDiscount = subscribeDiscount;
    }

    public boolean isFlowCard() {
        return flowCard;
    }

    public int getFlowAmount() {
        return flowAmount;
    }

    public int getFlowRate() {
        return flowRate;
    }

    public boolean isPeriodCard() {
        return periodCard;
    }

    public int getValidMonths() {
        return validMonths;
    }

    public long getStartTime() {
        return startTime;
    }

    public Integer getBoundTagId() {
        return boundTagId;
    }
}
