/*
 * Maps one FamilyMembers row: a member's link to a family, with nickname, email, picture, join
 * time and the ids of the pets tied to them.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "FamilyMembers")
public class FamilyMemberEntity {

    @PrimaryKey(autoGenerate = true)
    private Integer id;

    private long familyId;

    private long memberId;

    private String nickName;

    private String email;

    private String profileUrl;

    private long timeJoin;

    // Stored as JSON text, e.g. [12,15].
    private List<Long> petIds;

    @Ignore
    private String status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public long getTimeJoin() {
        return timeJoin;
    }

    public void setTimeJoin(long timeJoin) {
        this.timeJoin = timeJoin;
    }

    public List<Long> getPetIds() {
        return petIds;
    }

    public void setPetIds(List<Long> petIds) {
        this.petIds = petIds;
    }

    public String getStatus() {
        return status;
    }
}
