/*
 * Gson-mapped profile page data: a UserEntity, optional merchant extras and nullable counters. The
 * follow status arrives beside the member and is copied onto it when getMember is read. The
 * non-default constructors fill only member and merchant, leaving the counters null and
 * statusFollowed at 0.
 */
package app.post;

import com.google.gson.annotations.SerializedName;

import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.UserEntity;

/**
 * 用户主页信息 - 支持普通用户和商家
 * <p>
 * 用户信息统一使用 UserEntity，商家的额外信息存储在 MerchantEntity 中
 */
public class MemberProfile {
    @SerializedName("member")
    private UserEntity member;

    @SerializedName("merchant")
    public MerchantEntity merchant; // 商家额外信息

    /**
     * When the key is absent from the JSON this stays 0, and 0 is never written back, so the
     * member keeps whatever follow status it already carries.
     */
    @SerializedName("statusFollowed")
    private int statusFollowed;

    @SerializedName("fansCount")
    public Integer fansCount;

    @SerializedName("followCount")
    public Integer followCount;

    @SerializedName("likeCount")
    public Integer likeCount;

    @SerializedName("badgeCount")
    public Integer badgeCount;

    @SerializedName("petCount")
    public Integer petCount;

    /**
     * 获取用户信息（统一使用 UserEntity）
     */
    public final UserEntity getMember() {
        // Each call writes statusFollowed into the shared member object. With a null member
        // nothing is written and null is returned.
        if (member != null) {
            // statusFollowed 不为 0 时写回到用户信息上
            if (statusFollowed != 0) {
                member.setStatusFollowed(statusFollowed);
            }
        }
        return member;
    }

    public MemberProfile() {
    }

    /**
     * 从 PostEntity 的发布者创建
     */
    public MemberProfile(PostEntity post, MerchantEntity merchant) {
        this.member = post.getMember();
        this.merchant = merchant;
    }

    /**
     * 从 UserEntity 直接创建（支持商家和普通用户）
     * 
     * @param user     用户信息（统一使用 UserEntity）
     * @param merchant 商家扩展信息
     */
    public MemberProfile(UserEntity user, MerchantEntity merchant) {
        this.member = user;
        this.merchant = merchant;
    }

    /**
     * 从 memberId 创建，只带 id 和商家扩展信息
     */
    public MemberProfile(long memberId, MerchantEntity merchant) {
        this.member = new UserEntity();
        this.member.setMemberId(memberId);
        this.merchant = merchant;
    }
}
