/*
 * Stores one pet as a Room row in the Pets table, with fields read and written through plain
 * accessors. Fields marked @Ignore are not stored by Room, and this class gives them getters only.
 * isSameAs compares the stored profile field by field with null-safe checks. clone builds a new
 * PetEntity from those stored fields.
 */
package com.garlador.client.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "Pets")
public class PetEntity implements Cloneable {
    @PrimaryKey
    private Long petId;// 宠物id

    private String nickName;// 昵称

    private int sex;

    private Long birthday;// 生日

    /**
     * The field initializer and the column default both give 2, so a new object and a row inserted
     * without this column start with the same status.
     */
    @ColumnInfo(defaultValue = "2")
    private int status = 2;//宠物状态

    /**
     * Rows inserted without a sort value get 0 from the column default, matching an int field's
     * default.
     */
    @ColumnInfo(defaultValue = "0")
    private int sort;

    private String conditionResult;// 结论

    private Integer breedId;// 品种id

    private Float weight;// 体重

    private Float weightGoal;// 目标体重

    private String address; // 居住地址

    private Long ownMemberId; // 所有者id

    private Long adoptionDate; // 领养日期

    private boolean neuter;// 是否绝育

    private Long neuterDate;// 绝育日期

    private String profileUrl;

    private String avatarFrameUrl;

    private String microchip;// 芯片标签

    private String licence;// 执照标签

    /**
     * This and the three fields below are skipped by Room and have no setter, so nothing in this
     * class assigns them; they read null or false here.
     */
    @Ignore
    private String breed;

    @Ignore
    private Long startTime;

    @Ignore
    private Long createTime;

    @Ignore
    private boolean deceased;

    public void setPetId(Long petId) {
        this.petId = petId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setConditionResult(String conditionResult) {
        this.conditionResult = conditionResult;
    }

    public void setBreedId(Integer breedId) {
        this.breedId = breedId;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public void setWeightGoal(Float weightGoal) {
        this.weightGoal = weightGoal;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOwnMemberId(Long ownMemberId) {
        this.ownMemberId = ownMemberId;
    }

    public void setAdoptionDate(Long adoptionDate) {
        this.adoptionDate = adoptionDate;
    }

    public void setNeuter(boolean neuter) {
        this.neuter = neuter;
    }

    public void setNeuterDate(Long neuterDate) {
        this.neuterDate = neuterDate;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public void setMicrochip(String microchip) {
        this.microchip = microchip;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public Long getPetId() {
        return petId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public Long getBirthday() {
        return birthday;
    }

    public int getStatus() {
        return status;
    }

    public int getSort() {
        return sort;
    }

    public String getConditionResult() {
        return conditionResult;
    }

    public Integer getBreedId() {
        return breedId;
    }

    public Float getWeight() {
        return weight;
    }

    public Float getWeightGoal() {
        return weightGoal;
    }

    public String getAddress() {
        return address;
    }

    public Long getOwnMemberId() {
        return ownMemberId;
    }

    public Long getAdoptionDate() {
        return adoptionDate;
    }

    public boolean isNeuter() {
        return neuter;
    }

    public Long getNeuterDate() {
        return neuterDate;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public String getMicrochip() {
        return microchip;
    }

    public String getLicence() {
        return licence;
    }

    public boolean isSameAs(PetEntity newItem) {
        if (newItem == null)
            return false;
        else if (((petId != null && petId.equals(newItem.petId)) || (petId == newItem.petId))
                && ((nickName != null && nickName.equals(newItem.nickName)) || (nickName == newItem.nickName))
                && (sex == newItem.sex)
                && (status == newItem.status)
                && (sort == newItem.sort)
                && ((avatarFrameUrl != null && avatarFrameUrl.equals(newItem.avatarFrameUrl)) || (avatarFrameUrl == newItem.avatarFrameUrl))
                && ((ownMemberId != null && ownMemberId.equals(newItem.ownMemberId)) || ownMemberId == newItem.ownMemberId)
                && ((weightGoal != null && weightGoal.equals(newItem.weightGoal)) || weightGoal == newItem.weightGoal)
                && ((conditionResult != null && conditionResult.equals(newItem.conditionResult)) || conditionResult == newItem.conditionResult)
                && ((birthday != null && birthday.equals(newItem.birthday)) || birthday == newItem.birthday)
                && ((breedId != null && breedId.equals(newItem.breedId)) || breedId == newItem.breedId)
                && ((weight != null && weight.equals(newItem.weight)) || weight == newItem.weight)
                && ((adoptionDate != null && adoptionDate.equals(newItem.adoptionDate)) || adoptionDate == newItem.adoptionDate)
                && (neuter == newItem.neuter)
                && ((neuterDate != null && neuterDate.equals(newItem.neuterDate)) || neuterDate == newItem.neuterDate)
                && ((profileUrl != null && profileUrl.equals(newItem.profileUrl)) || profileUrl == newItem.profileUrl)
                && ((microchip != null && microchip.equals(newItem.microchip)) || microchip == newItem.microchip)
                && ((licence != null && licence.equals(newItem.licence)) || licence == newItem.licence))
            return true;
        return false;
    }

    @Override
    public PetEntity clone() {
        PetEntity newItem = new PetEntity();
        newItem.petId = petId;
        newItem.nickName = nickName;
        newItem.sex = sex;
        newItem.birthday = birthday;
        newItem.breedId = breedId;
        newItem.weight = weight;
        newItem.adoptionDate = adoptionDate;
        newItem.neuter = neuter;
        newItem.neuterDate = neuterDate;
        newItem.address = address;
        newItem.profileUrl = profileUrl;
        newItem.status = status;
        newItem.sort = sort;
        newItem.ownMemberId = ownMemberId;
        newItem.weightGoal = weightGoal;
        newItem.conditionResult = conditionResult;
        newItem.microchip = microchip;
        newItem.licence = licence;
        newItem.avatarFrameUrl = avatarFrameUrl;

        return newItem;
    }

    public String getBreed() {
        return breed;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public boolean isDeceased() {
        return deceased;
    }
}
