/*
 * Stores one comment on a post as a Room row in the PostComments table, with the author's profile
 * flattened into its own columns. A UserEntity view of that author is kept outside Room. getMember
 * builds and caches it from the flat columns, and fillFromMember copies a set member back into
 * them.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "PostComments")
public class PostCommentEntity {
    @PrimaryKey
    private long commentId;// 评论id
    private String content;// 评论内容
    private String profileUrl;//头像
    private String avatarFrameUrl;//头像框
    private int sort;//评论顺序
    private int likedCount;//点赞数量
    private UserEntity mention;//提及
    private long timeComment;// 评论时间
    private long postId;//文章id
    private long memberId;//用户id
    private String nickName;// 昵称
    private Integer level;// 等级
    private String levelIcon;// 等级图标
    private String levelName;// 等级名称
    private boolean liked;// 是否点赞
    private Integer vipLevel;// vip level
    /**
     * Not stored by Room. Only getMember assigns it in this class, and once it is set it is reused
     * rather than rebuilt.
     */
    @Ignore
    private UserEntity member; // 瞬态变量

    /**
     * Not stored by Room, and nothing in this class assigns it, so here it stays 0.
     */
    @Ignore
    private long updateTime;

    public PostCommentEntity() {

    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public void setMention(UserEntity mention) {
        this.mention = mention;
    }

    public void setTimeComment(long timeComment) {
        this.timeComment = timeComment;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Overwrites the eight author columns from member. When member is null, the columns are left
     * unchanged. If member was built by getMember, this writes the same values back.
     */
    public void fillFromMember() {
        if (member == null)
            return;

        memberId = member.getMemberId();
        nickName = member.getNickName();
        profileUrl = member.getProfileUrl();
        avatarFrameUrl = member.getAvatarFrameUrl();
        level = member.getLevel();
        levelName = member.getLevelName();
        levelIcon = member.getLevelIcon();
        vipLevel = member.getVipLevel();
    }

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        else if (!(o instanceof PostCommentEntity))
            return false;

        PostCommentEntity newItem = (PostCommentEntity) o;
        // Compares commentId, postId, memberId, nickName, profileUrl, content, mention, level,
        // timeComment and vipLevel. liked, likedCount, sort, avatarFrameUrl, levelIcon and
        // levelName are left out, so toggling a like on an otherwise unchanged comment keeps it
        // equal. mention uses isContentEqual behind a null check, and vipLevel uses the null-safe
        // Objects.equals.
        if ((commentId == newItem.commentId) &&
                ((nickName != null && nickName.equals(newItem.nickName)) || nickName == newItem.nickName) &&
                ((profileUrl != null && profileUrl.equals(newItem.profileUrl)) || profileUrl == newItem.profileUrl) &&
                ((content != null && content.equals(newItem.content)) || content == newItem.content) &&
                ((mention != null && mention.isContentEqual(newItem.mention)) || mention == newItem.mention) &&
                ((level != null && level.equals(newItem.level)) || level == newItem.level) &&
                memberId == newItem.memberId && postId == newItem.postId &&
                timeComment == newItem.timeComment &&
                Objects.equals(vipLevel, newItem.vipLevel))
            return true;

        return false;
    }

    public String getLevelName() {
        return levelName;
    }

    public boolean isLiked() {
        return liked;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public UserEntity getMember() {
        // Built once from the flat columns and then cached, so setters called afterwards, such as
        // setNickName, do not reach the returned UserEntity.
        if (member == null) {
            member = new UserEntity();
            member.setLevel(level);
            member.setLevelIcon(levelIcon);
            member.setLevelName(levelName);

            member.setAvatarFrameUrl(avatarFrameUrl);
            member.setProfileUrl(profileUrl);

            member.setMemberId(memberId);
            member.setNickName(nickName);
            member.setVipLevel(vipLevel);
        }

        return member;
    }

    public long getMemberId() {
        return memberId;
    }

    public UserEntity getMention() {
        return mention;
    }

    public String getNickName() {
        return nickName;
    }

    public long getPostId() {
        return postId;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public int getSort() {
        return sort;
    }

    public long getTimeComment() {
        return timeComment;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
