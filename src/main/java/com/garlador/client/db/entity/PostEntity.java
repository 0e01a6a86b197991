/*
 * Room entity for the Posts table that flattens a post's author into columns such as nickName,
 * level and profileUrl. getMember builds a UserEntity from those columns on first use, while
 * copyFromMember copies the other way, from that member back into the columns. Fields marked
 * Ignore, including member, are held on the object only and are not stored. equals compares the
 * post id, the like state and a subset of the author fields.
 */
package com.garlador.client.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "Posts")
public class PostEntity {
    /**
     * Boxed, so it may be null before being set; equals treats two null ids as equal.
     */
    @PrimaryKey
    private Long postId;
    private int likedCount;
    private boolean liked;
    private String url;
    private String address;
    private String profileUrl;
    private String nickName;
    private Integer level;
    private String levelName;
    private String levelIcon;
    private Integer vipLevel;
    private Integer commentCount;
    private int sort;
    private String avatarFrameUrl;
    private Integer statusFollowed;
    private Integer imageHeight;
    private Integer imageWidth;
    private String content;
    private Long memberId;
    private Long timePost;
    private Boolean enableKol;

    /**
     * Not stored; in this class it is only assigned by getMember, which fills it from the columns
     * when it is null.
     */
    @Ignore
    private UserEntity member;

    /**
     * The SQL column default of 1 applies only to rows inserted without a type; a new Java object
     * starts at 0 until setType is called.
     */
    @ColumnInfo(defaultValue = "1")
    private int type;

    @Ignore
    private Integer mediaType;

    @Ignore
    private String coverId;

    @Ignore
    private Boolean highlighted;

    @Ignore
    private String fullContent;

    /**
     * Setters and getters are final, so subclasses such as PostDetail can extend copyFromMember
     * and equals but cannot change field access.
     */
    public final void setContent(String content) {
        this.content = content;
    }

    public final void setEnableKol(Boolean enableKol) {
        this.enableKol = enableKol;
    }

    public final void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }

    public final void setImageWidth(Integer imageWidth) {
        this.imageWidth = imageWidth;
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

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    public final void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public final void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setPostId(Long postId) {
        this.postId = postId;
    }

    public final void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final void setStatusFollowed(Integer statusFollowed) {
        this.statusFollowed = statusFollowed;
    }

    public final void setTimePost(Long timePost) {
        this.timePost = timePost;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Does nothing while member is null, which holds until getMember has run. Since member is not
     * a column, its data reaches the table only through the fields set here; statusFollowed is not
     * among them and keeps its own value.
     */
    public void copyFromMember(){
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

    public final String getAddress() {
        return address;
    }

    public final String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public final Integer getCommentCount() {
        return commentCount;
    }

    public final String getContent() {
        return content;
    }

    public final Boolean getEnableKol() {
        return enableKol;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        // Each object field is compared null-safely: it matches when both sides are null or when
        // equals holds. content, type, timePost, memberId, vipLevel and the level name and icon
        // are left out, so posts that differ only there are equal.
        if (obj instanceof PostEntity) {
            PostEntity bean = (PostEntity) obj;
            return (postId != null && postId.equals(bean.postId) || postId == bean.postId)
                    && likedCount == bean.likedCount
                    && (url != null && url.equals(bean.url) || url == bean.url)
                    && (profileUrl != null && profileUrl.equals(bean.profileUrl) || profileUrl == bean.profileUrl)
                    && (nickName != null && nickName.equals(bean.nickName) || nickName == bean.nickName)
                    && (level != null && level.equals(bean.level) || level == bean.level)
                    && (commentCount != null && commentCount.equals(bean.commentCount) || commentCount == bean.commentCount)
                    && (avatarFrameUrl != null && avatarFrameUrl.equals(bean.avatarFrameUrl) || avatarFrameUrl == bean.avatarFrameUrl)
                    && (statusFollowed != null && statusFollowed.equals(bean.statusFollowed) || statusFollowed == bean.statusFollowed)
                    && liked == bean.liked;
        }
        // Objects of any other class are never equal.
        return false;
    }

    public final Integer getImageHeight() {
        return imageHeight;
    }

    public final Integer getImageWidth() {
        return imageWidth;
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

    public final boolean isLiked() {
        return liked;
    }

    public final int getLikedCount() {
        return likedCount;
    }

    public final UserEntity getMember() {
        // Built once and cached, so setter calls made afterwards do not change the returned
        // object.
        if (member == null) {
            // Unlike copyFromMember, this also carries statusFollowed.
            member = new UserEntity();
            member.setLevel(level);
            member.setLevelIcon(levelIcon);
            member.setLevelName(levelName);
            member.setAvatarFrameUrl(avatarFrameUrl);
            member.setProfileUrl(profileUrl);
            member.setMemberId(memberId);
            member.setNickName(nickName);
            member.setStatusFollowed(statusFollowed);
            member.setEnableKol(enableKol);
            member.setVipLevel(vipLevel);
        }
        return member;
    }

    public final Long getMemberId() {
        return memberId;
    }

    public final String getNickName() {
        return nickName;
    }

    public final Long getPostId() {
        return postId;
    }

    public final String getProfileUrl() {
        return profileUrl;
    }

    public final int getSort() {
        return sort;
    }

    public final Integer getStatusFollowed() {
        return statusFollowed;
    }

    public final Long getTimePost() {
        return timePost;
    }

    /**
     * Primitive, so a post never has a null type; PostDetail branches on the values 4 and 5.
     */
    public final int getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    public final Integer getVipLevel() {
        return vipLevel;
    }
    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public final void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Public-field holder for a subset of Posts columns: the post id, like state, comment count
     * and author display fields, without content, type, memberId or the image and media fields.
     */
    public static class Update {
        public Long postId;
        public int likedCount;
        public String url;
        public String profileUrl;
        public String nickName;
        public Integer level;
        public String levelName;
        public String levelIcon;
        public Integer vipLevel;
        public Integer commentCount;
        public Integer statusFollowed;
        public String avatarFrameUrl;
        public boolean liked;
    }

    /**
     * This and the three getters below have no setters in this class, so within it their Ignore
     * fields stay null.
     */
    public Integer getMediaType() {
        return mediaType;
    }

    public String getCoverId() {
        return coverId;
    }

    public Boolean getHighlighted() {
        return highlighted;
    }

    public String getFullContent() {
        return fullContent;
    }
}
