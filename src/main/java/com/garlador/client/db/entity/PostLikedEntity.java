/*
 * Room row for a member who liked a post: the member's display data (nickname, avatar, frame,
 * level and VIP level) together with the post id and a sort position. A row id that Room generates
 * tells apart several rows for the same member.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "PostLiked")
public class PostLikedEntity {

    /**
     * Boxed, so a new row keeps a null id and Room assigns the next one on insert. Rows read back
     * carry that generated value.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    private long memberId;

    private String nickName;

    private String profileUrl;

    private String avatarFrameUrl;

    private long postId;

    /**
     * Position of this row in the stored list of likes.
     */
    private int sort;

    /**
     * Level and VIP level are boxed, so a member without them is stored as null rather than 0.
     */
    private Integer level;

    private String levelName;

    private String levelIcon;

    private Integer vipLevel;

    @Ignore
    private long updateTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
