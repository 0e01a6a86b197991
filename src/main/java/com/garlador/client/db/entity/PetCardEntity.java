package com.garlador.client.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "PetCards")
public class PetCardEntity {

    @PrimaryKey
    private Long deviceId;

    private Long petId;

    private String viewUrl;

    private String memberNickName;

    private String memberProfileUrl;

    private String petNickName;

    private String petProfileUrl;

    @ColumnInfo(defaultValue = "0")
    private boolean enableUsageWarn;

    private Integer wasteBags;

    private Integer dailyUsage;

    @ColumnInfo(defaultValue = "0")
    private boolean enableRecurWarn;

    private Integer warnRecur;

    private Long warnTimeStart;

    private Integer subscribeDiscount;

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
}
