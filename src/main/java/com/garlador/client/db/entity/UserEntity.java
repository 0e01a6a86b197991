/*
 * Holds a user's profile in memory: identity, contact details, level and pawprints progress, flags
 * and display assets, mostly as nullable boxed values. isContentEqual checks a chosen subset of
 * fields. clone makes a field-by-field copy that leaves some fields out. The mark methods set
 * flags to true, and no method here clears them. The class carries no Room annotations.
 */
package com.garlador.client.db.entity;

public class UserEntity implements Cloneable {

  private Long memberId;

  private String nickName;

  private Integer sex;

  /**
   * The getters and setters for thirdList and badges pass the stored array itself, so a caller
   * that edits an element changes this object.
   */
  private Integer[] thirdList;

  private Long birthday;

  private String profileUrl;

  // Avatar Frame
  private String avatarFrameUrl;

  private String[] badges;

  private String mobile;
  private String email;

  private Boolean enableNotification;

  private String language;

  /**
   * pawprints and pawprintsNext are stored separately, and nothing here derives one from the
   * other.
   */
  private Integer level;

  private Integer pawprintsNext;

  private Integer pawprints;

  private String levelIcon;

  private String levelName;

  private Boolean signToday;

  private Boolean passwordSet;

  private Integer statusFollowed;

  private Boolean enableKol;

  private Integer vipLevel;

  private String accountName;

  private Boolean emailLogin;

  private String intro;

  private String username;

  /**
   * Return whether the content of two object are equal.
   */
  public final boolean isContentEqual(UserEntity newTagInfo) {
    if (newTagInfo == null) {
      return false;
    }
    // Each clause is true exactly when both values are null or equals returns true, since for
    // these String, Long, Integer and Boolean fields a reference match implies equals. Only
    // memberId, nickName, mobile, sex, birthday, profileUrl, avatarFrameUrl, level, pawprints,
    // pawprintsNext, signToday, statusFollowed and vipLevel are compared. Differences in email,
    // language, badges, thirdList, intro or the remaining fields still return true.
    return
        ((memberId != null && memberId.equals(newTagInfo.memberId)) || memberId == newTagInfo.memberId) &&
            ((nickName != null && nickName.equals(newTagInfo.nickName)) || nickName == newTagInfo.nickName) &&
            ((mobile != null && mobile.equals(newTagInfo.mobile)) || mobile == newTagInfo.mobile) &&
            ((sex != null && sex.equals(newTagInfo.sex)) || sex == newTagInfo.sex) &&
            ((birthday != null && birthday.equals(newTagInfo.birthday)) || birthday == newTagInfo.birthday) &&
            ((profileUrl != null && profileUrl.equals(newTagInfo.profileUrl)) || profileUrl == newTagInfo.profileUrl) &&
            ((avatarFrameUrl != null && avatarFrameUrl.equals(newTagInfo.avatarFrameUrl)) || avatarFrameUrl ==
                newTagInfo.avatarFrameUrl) &&
            ((level != null && level.equals(newTagInfo.level)) || level == newTagInfo.level) &&
            ((pawprints != null && pawprints.equals(newTagInfo.pawprints)) || pawprints == newTagInfo.pawprints) &&
            ((pawprintsNext != null && pawprintsNext.equals(newTagInfo.pawprintsNext)) || pawprintsNext ==
                newTagInfo.pawprintsNext) &&
            ((signToday != null && signToday.equals(newTagInfo.signToday)) || signToday == newTagInfo.signToday) &&
            ((statusFollowed != null && statusFollowed.equals(newTagInfo.statusFollowed)) || statusFollowed ==
                newTagInfo.statusFollowed) &&
            ((vipLevel != null && vipLevel.equals(newTagInfo.vipLevel)) || vipLevel == newTagInfo.vipLevel);
  }

  /**
   * Return a copy of this entity; badges and passwordSet are not copied.
   */
  @Override
  public final UserEntity clone() {
    // Builds the copy with new UserEntity() and direct assignment rather than super.clone(), so no
    // CloneNotSupportedException can arise, and a field must be listed below to be copied at all.
    UserEntity newUserEntity = new UserEntity();
    newUserEntity.memberId = this.memberId;
    newUserEntity.nickName = this.nickName;
    newUserEntity.sex = this.sex;
    newUserEntity.birthday = this.birthday;
    newUserEntity.mobile = this.mobile;
    newUserEntity.profileUrl = this.profileUrl;
    newUserEntity.enableNotification = this.enableNotification;
    newUserEntity.language = this.language;
    newUserEntity.email = this.email;
    // Copies only the thirdList reference, so the copy and the original share one array, and an
    // element change in either shows in both.
    newUserEntity.thirdList = this.thirdList;
    newUserEntity.avatarFrameUrl = this.avatarFrameUrl;
    newUserEntity.level = this.level;
    newUserEntity.levelIcon = this.levelIcon;
    newUserEntity.levelName = this.levelName;
    newUserEntity.pawprints = this.pawprints;
    newUserEntity.pawprintsNext = this.pawprintsNext;
    newUserEntity.signToday = this.signToday;
    newUserEntity.statusFollowed = this.statusFollowed;
    newUserEntity.enableKol = this.enableKol;
    newUserEntity.vipLevel = this.vipLevel;
    newUserEntity.accountName = this.accountName;
    newUserEntity.emailLogin = this.emailLogin;
    newUserEntity.intro = this.intro;
    newUserEntity.username = this.username;
    return newUserEntity;
  }

  public final void setEnableKol(Boolean enableKol) {
    this.enableKol = enableKol;
  }

  public final Boolean getEnableKol() {
    return enableKol;
  }

  public final String[] getBadges() {
    return badges;
  }

  public final String getAvatarFrameUrl() {
    return avatarFrameUrl;
  }

  public final String getEmail() {
    return email;
  }

  public final Integer getStatusFollowed() {
    return statusFollowed;
  }

  public final Integer[] getThirdList() {
    return thirdList;
  }

  public final Integer getSex() {
    return sex;
  }

  public final Boolean getSignToday() {
    return signToday;
  }

  /**
   * signToday can only be set to true here; the class has no setter that sets it false.
   */
  public final void markSignedToday() {
    this.signToday = true;
  }

  public final String getNickName() {
    return nickName;
  }

  public final String getLevelName() {
    return levelName;
  }

  public final Long getMemberId() {
    return memberId;
  }

  public final String getMobile() {
    return mobile;
  }

  public final Integer getVipLevel() {
    return vipLevel;
  }

  public final void setSex(Integer sex) {
    this.sex = sex;
  }

  public final void setBirthday(Long birthday) {
    this.birthday = birthday;
  }

  public final void setMemberId(Long memberId) {
    this.memberId = memberId;
  }

  public final void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public final void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public final void setPawprints(Integer pawprints) {
    this.pawprints = pawprints;
  }

  public final void setLevel(Integer level) {
    this.level = level;
  }

  public final void setLevelIcon(String levelIcon) {
    this.levelIcon = levelIcon;
  }

  public final void setLevelName(String levelName) {
    this.levelName = levelName;
  }

  public final void setAvatarFrameUrl(String avatarFrameUrl) {
    this.avatarFrameUrl = avatarFrameUrl;
  }

  public final String getProfileUrl() {
    return profileUrl;
  }

  public final void setProfileUrl(String profileUrl) {
    this.profileUrl = profileUrl;
  }

  public final Integer getLevel() {
    return level;
  }

  public final Long getBirthday() {
    return birthday;
  }

  public final Integer getPawprints() {
    return pawprints;
  }

  public final Integer getPawprintsNext() {
    return pawprintsNext;
  }

  public final String getLevelIcon() {
    return levelIcon;
  }

  public final void setVipLevel(Integer vipLevel) {
    this.vipLevel = vipLevel;
  }

  public final void setThirdList(Integer[] thirdList) {
    this.thirdList = thirdList;
  }

  public final void setStatusFollowed(Integer previousStatusFollowed) {
    this.statusFollowed = previousStatusFollowed;
  }

  /**
   * Within this class passwordSet starts as null, and only this method assigns it.
   */
  public final void markPasswordSet() {
    passwordSet = true;
  }

  public final Boolean getPasswordSet() {
    return passwordSet;
  }

  public String getAccountName() {
    return accountName;
  }

  public Boolean getEmailLogin() {
    return emailLogin;
  }

  public String getIntro() {
    return intro;
  }

  public void setIntro(String intro) {
    this.intro = intro;
  }

  public String getUsername() {
    return username;
  }
}
