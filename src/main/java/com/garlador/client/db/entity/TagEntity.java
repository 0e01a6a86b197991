/*
 * Defines the Room row for a tag's contact details, keyed by deviceId, plus two server fields that
 * are not stored and two small holder classes that each pair a deviceId with one privacy flag.
 * mergeMissingFrom fills blank text fields from another instance. isContentEqual compares the
 * stored content field by field.
 */
package com.garlador.client.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "Tags")
public class TagEntity {

  @PrimaryKey
  private Long deviceId;
  private Long memberId;
  private String contactName;
  private String contactPhone;
  private String contactAddress;
  private PetEntity pet;
  private String messageBoard;
  private boolean privacy;
  /**
   * When a row is inserted without a value for this column, SQLite stores 0, which reads back as
   * false.
   */
  @ColumnInfo(defaultValue = "0")
  private boolean privacyDetail;

  @Ignore
  private Tag tag;

  @Ignore
  private String remark;

  /**
   * Merge missing value from another TagEntity.
   */
  public final void mergeMissingFrom(TagEntity tagEntity) {
    // A field counts as missing when it is null or only whitespace, so "  " is replaced, and the
    // copied value may itself be null or blank. tagEntity must be non-null whenever any field is
    // missing, or the access throws NullPointerException. deviceId, memberId, pet and both privacy
    // flags are never merged.
    if (contactName == null || contactName.trim().length() == 0) {
      contactName = tagEntity.contactName;
    }
    if (contactPhone == null || contactPhone.trim().length() == 0) {
      contactPhone = tagEntity.contactPhone;
    }
    if (contactAddress == null || contactAddress.trim().length() == 0) {
      contactAddress = tagEntity.contactAddress;
    }
    if (messageBoard == null || messageBoard.trim().length() == 0) {
      messageBoard = tagEntity.messageBoard;
    }
  }

  public final boolean isContentEqual(TagEntity newTagInfo) {
    if (newTagInfo == null) {
      return false;
    }
    // Each clause holds exactly when both values are null or equals returns true; the == branch
    // only adds the case where both are null. Pets match when both are null, or when petId,
    // profileUrl and nickName are all equal. remark and tag are not compared.
    return
        ((deviceId != null && deviceId.equals(newTagInfo.deviceId)) || deviceId == newTagInfo.deviceId) &&
            ((contactName != null && contactName.equals(newTagInfo.contactName)) || contactName == newTagInfo.contactName) &&
            ((contactPhone != null && contactPhone.equals(newTagInfo.contactPhone)) || contactPhone == newTagInfo.contactPhone) &&
            ((contactAddress != null && contactAddress.equals(newTagInfo.contactAddress)) || contactAddress == newTagInfo.contactAddress) &&
            ((messageBoard != null && messageBoard.equals(newTagInfo.messageBoard)) || messageBoard == newTagInfo.messageBoard) &&
            ((memberId != null && memberId.equals(newTagInfo.memberId)) || memberId == newTagInfo.memberId) &&
            privacy == newTagInfo.privacy &&
            privacyDetail == newTagInfo.privacyDetail &&
            (pet == null && newTagInfo.pet == null || pet != null && newTagInfo.pet != null && pet.getPetId().equals(newTagInfo.pet.getPetId()) &&
                pet.getProfileUrl().equals(newTagInfo.pet.getProfileUrl()) && pet.getNickName().equals(newTagInfo.pet.getNickName()));
  }

  public final Long getMemberId() {
    return memberId;
  }

  public final String getContactName() {
    return contactName;
  }

  public final String getContactPhone() {
    return contactPhone;
  }

  public final String getContactAddress() {
    return contactAddress;
  }

  public final PetEntity getPet() {
    return pet;
  }

  public final String getMessageBoard() {
    return messageBoard;
  }

  public final boolean isPrivacy() {
    return privacy;
  }

  public final Long getDeviceId() {
    return deviceId;
  }

  public final void setMemberId(Long memberId) {
    this.memberId = memberId;
  }

  public final void setContactName(String contactName) {
    this.contactName = contactName;
  }

  public final void setContactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
  }

  public final void setContactAddress(String contactAddress) {
    this.contactAddress = contactAddress;
  }

  public final void setPet(PetEntity pet) {
    this.pet = pet;
  }

  public final void setRemark(String remark) {
    this.remark = remark;
  }

  public final void setMessageBoard(String messageBoard) {
    this.messageBoard = messageBoard;
  }

  public final void setPrivacy(boolean privacy) {
    this.privacy = privacy;
  }

  public final void setPrivacyDetail(boolean privacyDetail) {
    this.privacyDetail = privacyDetail;
  }

  public final void setDeviceId(Long deviceId) {
    this.deviceId = deviceId;
  }

  public final boolean isPrivacyDetail() {
    return privacyDetail;
  }

  /**
   * Update holds just the key and privacy, and UpdatePrivacyDetail just the key and privacyDetail,
   * so each carries one flag without the rest of the row.
   */
  public static class Update {
    public Long deviceId;
    public boolean privacy;
  }

  public static class UpdatePrivacyDetail {
    public Long deviceId;
    public boolean privacyDetail;
  }

  public Tag getTag() {
    return tag;
  }

  public String getRemark() {
    return remark;
  }

  /**
   * The tag product the device is, as sent by the server.
   */
  public static class Tag {
    private String tagName;
    private String iconUrl;

    public String getTagName() {
      return tagName;
    }

    public String getIconUrl() {
      return iconUrl;
    }
  }
}
