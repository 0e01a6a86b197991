/*
 * Maps one JallaVio row per pet and member pair, holding display data: nickname, sex, birthday,
 * picture, breed name and avatar frame.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * The composite key allows one row per petId and memberId pair; pet 12 with member 3 and with
 * member 5 gives two rows, and storing pet 12 with member 3 again conflicts.
 */
@Entity(tableName = "JallaVio", primaryKeys = {"petId", "memberId"})
public class JallaVioEntity {

    private long petId;

    private long memberId;

    private String nickName;

    private int sex;

    // Boxed, so the column is nullable and an unknown birthday stays null instead of 0.
    private Long birthday;

    private String profileUrl;

    private String breedName;

    private String avatarFrameUrl;

    // updateTime and bio are not columns; an object loaded from the table has updateTime 0 and bio
    // null.
    @Ignore
    private long updateTime;

    @Ignore
    private String bio;

    public long getPetId() {
        return petId;
    }

    public void setPetId(long petId) {
        this.petId = petId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getBreedName() {
        return breedName;
    }

    public void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getBio() {
        return bio;
    }
}
