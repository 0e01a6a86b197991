/*
 * Room entity for the PostFollowed table, keyed by the pair owner and memberId, so each owner
 * holds at most one row per followed member. It stores the followed member's display fields flat
 * and offers the same two-way mapping as PostEntity: getMember assembles a cached UserEntity from
 * the columns, and copyFromMember writes that member's fields back into them. equals checks the
 * key, the follow status and most of the display fields.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

@Entity(primaryKeys = {"owner", "memberId"}, tableName = "PostFollowed")
public class PostFollowEntity {

    // Primitive long key parts default to 0, so a row saved without setOwner is filed under owner
    // 0.
    private long owner;
    private long memberId;
    private String nickName;
    private String profileUrl;
    private Integer level;
    private String levelName;
    private String levelIcon;
    private Integer vipLevel;

    private String avatarFrameUrl;
    // Primitive, so a missing status reads as 0 rather than null.
    private int statusFollowed;
    private Boolean enableKol;

    // Not stored, so it is absent when a row is read back until getMember rebuilds it.
    @Ignore
    private UserEntity member;

    public final String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public final Boolean getEnableKol() {
        return enableKol;
    }

    public final Integer getLevel() {
        return level;
    }

    public final String getLevelIcon() {
        return levelIcon;
    }

    public final String getLevelName() {
        return levelName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (obj instanceof PostFollowEntity) {
            PostFollowEntity bean = (PostFollowEntity) obj;
            // levelName, levelIcon and enableKol are not compared, so rows that differ only there
            // are equal; object fields match when both are null or equals holds.
            return memberId == bean.memberId
                    && owner == bean.owner
                    && statusFollowed == bean.statusFollowed
                    && (nickName != null && nickName.equals(bean.nickName) || nickName == bean.nickName)
                    && (level != null && level.equals(bean.level) || level == bean.level)
                    && (profileUrl != null && profileUrl.equals(bean.profileUrl) || profileUrl == bean.profileUrl)
                    && (avatarFrameUrl != null && avatarFrameUrl.equals(bean.avatarFrameUrl) || avatarFrameUrl == bean.avatarFrameUrl)
                    && (vipLevel != null && vipLevel.equals(bean.vipLevel) || vipLevel == bean.vipLevel);
        }
        return false;
    }

    public final UserEntity getMember() {
        // Built once and cached; setters called afterwards do not change it.
        if (member == null) {
            member = new UserEntity();
            member.setLevel(level);
            member.setLevelIcon(levelIcon);
            member.setLevelName(levelName);
            member.setAvatarFrameUrl(avatarFrameUrl);
            member.setProfileUrl(profileUrl);
            member.setMemberId(memberId);
            member.setNickName(nickName);
            // statusFollowed goes to the member here, but copyFromMember does not copy it back, so
            // the column keeps its own value.
            member.setStatusFollowed(statusFollowed);
            member.setEnableKol(enableKol);
            member.setVipLevel(vipLevel);
        }
        return member;
    }

    public final long getMemberId() {
        return memberId;
    }

    public final String getNickName() {
        return nickName;
    }

    public final long getOwner() {
        return owner;
    }

    public final String getProfileUrl() {
        return profileUrl;
    }

    public final int getStatusFollowed() {
        return statusFollowed;
    }

    public final Integer getVipLevel() {
        return vipLevel;
    }

    public final void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public final void setEnableKol(Boolean enableKol) {
        this.enableKol = enableKol;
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

    public final void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setOwner(long owner) {
        this.owner = owner;
    }

    public final void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public final void setStatusFollowed(int statusFollowed) {
        this.statusFollowed = statusFollowed;
    }

    public final void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public final void copyFromMember() {
        // No-op until getMember has run, since member has no setter in this class. After that, it
        // copies back the snapshot getMember took, so a setNickName made between getMember and
        // this call is replaced by the nick name cached in member.
        if (member != null) {
            this.memberId = member.getMemberId();
            this.nickName = member.getNickName();
            this.profileUrl = member.getProfileUrl();
            this.avatarFrameUrl = member.getAvatarFrameUrl();
            this.level = member.getLevel();
            this.levelName = member.getLevelName();
            this.levelIcon = member.getLevelIcon();
            this.enableKol = member.getEnableKol();
            this.vipLevel = member.getVipLevel();
        }
    }
}
