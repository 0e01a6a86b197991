/*
 * Room entity for the PostPetTags table that links a post to a tagged pet by the key pair postId
 * and petId, with the pet's name, picture, breed and sex copied in for display. The two pet
 * constructors leave postId at 0 for a later setPostId, which PostDetail.copyFromMember performs.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

@Entity(primaryKeys = {"postId", "petId"}, tableName = "PostPetTags")
public class PostPetTagsEntity {

    private long postId;
    private long petId;
    private String profileUrl;
    private String nickName;
    private String breedName;
    private int sex;
    // Display order; it is excluded from equals, so reordering tags does not make posts unequal.
    private int sort;

    // Not stored and without a setter here, so it stays 0 within this class.
    @Ignore
    private long updateTime;

    public final String getBreedName() {
        return breedName;
    }

    public final String getNickName() {
        return nickName;
    }

    public final long getPetId() {
        return petId;
    }

    public final long getPostId() {
        return postId;
    }

    public final String getProfileUrl() {
        return profileUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null)
            return false;

        if (!(other instanceof PostPetTagsEntity))
            return false;
        PostPetTagsEntity nft = (PostPetTagsEntity) other;
        // Compares the key, sex and the three text fields null-safely; sort and updateTime are
        // left out.
        return postId == nft.postId
                && petId == nft.petId
                && sex == nft.sex
                && (nickName != null && nickName.equals(nft.nickName) || nickName == nft.nickName)
                && (profileUrl != null && profileUrl.equals(nft.profileUrl) || profileUrl == nft.profileUrl)
                && (breedName != null && breedName.equals(nft.breedName) || breedName == nft.breedName);
    }

    public final int getSex() {
        return sex;
    }

    public final int getSort() {
        return sort;
    }

    public final void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setPetId(long petId) {
        this.petId = petId;
    }

    public final void setPostId(long postId) {
        this.postId = postId;
    }

    public final void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public PostPetTagsEntity() {
    }

    // Leaves sort at 0 and breedName at null.
    public PostPetTagsEntity(JallaVioEntity pet) {
        this.petId = pet.getPetId();
        this.nickName = pet.getNickName();
        this.profileUrl = pet.getProfileUrl();
        this.sex = pet.getSex();
    }

    // Copies sort as well, but not breedName.
    public PostPetTagsEntity(PetEntity pet) {
        this.petId = pet.getPetId();
        this.nickName = pet.getNickName();
        this.profileUrl = pet.getProfileUrl();
        this.sex = pet.getSex();
        this.sort = pet.getSort();
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
