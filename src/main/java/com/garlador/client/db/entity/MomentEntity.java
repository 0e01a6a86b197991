/*
 * Maps one Moments row: an image for a pet, with timeImage and timeUpload values and an optional
 * addMemberId. LocalMomentEntity and MomentDetail extend it, so the LocalMoments table and the
 * MomentDetail view share these columns.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Moments")
public class MomentEntity {

    private long petId;

    /**
     * communityId is the key and the value MomentDetail joins on, so a local moment drops out of
     * that view once a Moments row with the same communityId exists.
     */
    @PrimaryKey
    private long communityId;

    private long timeImage;

    private long timeUpload;

    private String image;

    private Long addMemberId;

    public long getPetId() {
        return petId;
    }

    public void setPetId(long petId) {
        this.petId = petId;
    }

    public long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    public long getTimeImage() {
        return timeImage;
    }

    public void setTimeImage(long timeImage) {
        this.timeImage = timeImage;
    }

    public long getTimeUpload() {
        return timeUpload;
    }

    public void setTimeUpload(long timeUpload) {
        this.timeUpload = timeUpload;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Long getAddMemberId() {
        return addMemberId;
    }

    public void setAddMemberId(Long addMemberId) {
        this.addMemberId = addMemberId;
    }
}
