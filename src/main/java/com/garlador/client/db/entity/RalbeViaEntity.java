/*
 * Room entity for the "LostPets" table keyed by postId. Each row describes a post about a pet: its
 * id, name, breed, sex and picture, contact details, a reward, a lost date and place with
 * coordinates, and the posting member. copyFromPet fills the pet fields from a PetEntity, and
 * fills the breed too when the pet is a PetDetail. Four display strings are ignored by Room and
 * have only getters. equals and hashCode use the same thirteen fields, so equal posts hash alike
 * in hash-based collections.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "LostPets")
public class RalbeViaEntity {
   @PrimaryKey
   private Long postId;
   private Long petId;
   private String petName;
   private String breedName;
   private Integer sex;
   private String profileUrl;
   private String description;
   private String contactPhone;
   private String contactEmail;
   private Integer rewards;
   private String url;
   private long lostDate;
   private String lostLocation;
   /**
    * lat and lng are nullable and, like memberId, take no part in equals or hashCode.
    */
   private Float lat;
   private Float lng;
   private Long memberId;

   @Ignore
   private String contactName;

   @Ignore
   private String status;

   @Ignore
   private String subtitle;

   @Ignore
   private String countText;

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof RalbeViaEntity)) {
         return false;
      } else {
         RalbeViaEntity o = (RalbeViaEntity)other;
         // Every boxed or String field uses the rule "equal, or both null". lat, lng, memberId and
         // the four @Ignore fields are left out, so two posts that differ only in coordinates are
         // equal.
         return (this.postId != null && this.postId.equals(o.postId) || this.postId == o.postId) && (this.petId != null && this.petId.equals(o.petId) || this.petId == o.petId) && (this.petName != null && this.petName.equals(o.petName) || this.petName == o.petName) && (this.sex != null && this.sex.equals(o.sex) || this.sex == o.sex) && (this.profileUrl != null && this.profileUrl.equals(o.profileUrl) || this.profileUrl == o.profileUrl) && (this.url != null && this.url.equals(o.url) || this.url == o.url) && (this.description != null && this.description.equals(o.description) || this.description == o.description) && (this.lostLocation != null && this.lostLocation.equals(o.lostLocation) || this.lostLocation == o.lostLocation) && (this.contactPhone != null && this.contactPhone.equals(o.contactPhone) || this.contactPhone == o.contactPhone) && (this.contactEmail != null && this.contactEmail.equals(o.contactEmail) || this.contactEmail == o.contactEmail) && (this.rewards != null && this.rewards.equals(o.rewards) || this.rewards == o.rewards) && this.lostDate == o.lostDate && (this.breedName != null && this.breedName.equals(o.breedName) || this.breedName == o.breedName);
      }
   }

   @Override
   public final int hashCode() {
      // Objects.hash covers exactly the fields compared in equals, with lostDate auto-boxed. This
      // keeps equal instances on equal hash codes.
      return Objects.hash(postId, petId, petName, sex, profileUrl, url, description, lostLocation, contactPhone, contactEmail, rewards, lostDate, breedName);
   }

   public final Long getPostId() {
      return this.postId;
   }

   public final void setPostId(Long postId) {
      this.postId = postId;
   }

   public final Long getPetId() {
      return this.petId;
   }

   public final void setPetId(Long petId) {
      this.petId = petId;
   }

   public final String getPetName() {
      return this.petName;
   }

   public final void setPetName(String petName) {
      this.petName = petName;
   }

   public final String getBreedName() {
      return this.breedName;
   }

   public final void setBreedName(String breedName) {
      this.breedName = breedName;
   }

   public final Integer getSex() {
      return this.sex;
   }

   public final void setSex(Integer sex) {
      this.sex = sex;
   }

   public final String getProfileUrl() {
      return this.profileUrl;
   }

   public final void setProfileUrl(String profileUrl) {
      this.profileUrl = profileUrl;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final String getContactPhone() {
      return this.contactPhone;
   }

   public final void setContactPhone(String contactPhone) {
      this.contactPhone = contactPhone;
   }

   public final String getContactEmail() {
      return this.contactEmail;
   }

   public final void setContactEmail(String contactEmail) {
      this.contactEmail = contactEmail;
   }

   public final Integer getRewards() {
      return this.rewards;
   }

   public final void setRewards(Integer rewards) {
      this.rewards = rewards;
   }

   public final String getUrl() {
      return this.url;
   }

   public final void setUrl(String url) {
      this.url = url;
   }

   public final long getLostDate() {
      return this.lostDate;
   }

   public final void setLostDate(long lostDate) {
      this.lostDate = lostDate;
   }

   public final String getLostLocation() {
      return this.lostLocation;
   }

   public final void setLostLocation(String lostLocation) {
      this.lostLocation = lostLocation;
   }

   public final Float getLat() {
      return this.lat;
   }

   public final void setLat(Float lat) {
      this.lat = lat;
   }

   public final Float getLng() {
      return this.lng;
   }

   public final void setLng(Float lng) {
      this.lng = lng;
   }

   public final Long getMemberId() {
      return this.memberId;
   }

   public final void setMemberId(Long memberId) {
      this.memberId = memberId;
   }

   /**
    * Overwrites petId, petName (taken from the pet's nickname), profileUrl and sex. A null pet
    * throws NullPointerException at the first call.
    */
   public final void copyFromPet(PetEntity pet) {
      this.petId = pet.getPetId();
      this.petName = pet.getNickName();
      this.profileUrl = pet.getProfileUrl();
      this.sex = pet.getSex();
      // For a plain PetEntity, breedName keeps whatever value it already had, since only PetDetail
      // carries a breed name.
      if (pet instanceof PetDetail) {
         this.breedName = ((PetDetail)pet).breedName;
      }

   }

   public String getContactName() {
      return contactName;
   }

   public String getStatus() {
      return status;
   }

   public String getSubtitle() {
      return subtitle;
   }

   public String getCountText() {
      return countText;
   }
}
