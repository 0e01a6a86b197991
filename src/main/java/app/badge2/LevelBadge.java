/*
 * Describes a badge entry that Gson fills from JSON keys, or that is built from a BadgeEntity. It
 * extends LvBadgeEntity with reward, routing, status and experience fields. Two static helpers map
 * a level number to a display string and to a drawable resource id. Each helper gives levels 1 to
 * 5 their own value and sends every other level to one shared fallback.
 */
package app.badge2;

import app.gift.GiftRewardInfo;
import app.util3.AndroidUtils;

import com.garlador.client.db.entity.BadgeEntity;
import com.garlador.client.db.entity.LvBadgeEntity;

import com.google.gson.annotations.SerializedName;

public class LevelBadge extends LvBadgeEntity {

    @SerializedName("reward")
    public GiftRewardInfo reward;
    /**
     * router and routerType have getters only, so their values come either from Gson or from the
     * BadgeEntity constructor.
     */
    @SerializedName("router")
    private String router;

    @SerializedName("routerType")
    private Integer routerType;

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("imagePath")
    private String imagePath;
    /** 0 = not yet earned, above 0 = earned. */
    @SerializedName("status")
    private int status;
    @SerializedName("type")
    private int type;
    @SerializedName("count")
    private int count;
    @SerializedName("minExp")
    private int minExp;
    @SerializedName("maxExp")
    private int maxExp;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getImagePath() {
        return imagePath;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final int getStatus() {
        return status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final int getType() {
        return type;
    }

    public final int getCount() {
        return count;
    }

    public final void setMinExp(int minExp) {
        this.minExp = minExp;
    }

    public final void setMaxExp(int maxExp) {
        this.maxExp = maxExp;
    }

    public final String getRouter() {
        return router;
    }

    public final Integer getRouterType() {
        return routerType;
    }

    public LevelBadge() {
    }

    /**
     * Copies a BadgeEntity into this shape. The id is offset by 100000, so badge id 7 becomes
     * 100007. Status is 1 when the entity's time is non-null and non-zero, otherwise 0, so a null
     * time counts the same as zero. setDescription is inherited from LvBadgeEntity.
     */
    public LevelBadge(BadgeEntity badgeEntity) {
        setId(badgeEntity.getBadgeId() + 100000);
        setImagePath(badgeEntity.getBadgeImg());
        setDescription(badgeEntity.getDescription());
        setName(badgeEntity.getBadgeName());
        setStatus(badgeEntity.getTime() != null && badgeEntity.getTime() != 0 ? 1 : 0);
        router = badgeEntity.getRouter();
        routerType = badgeEntity.getRouterType();
    }

    public LevelBadge(int i) {
    }

    /**
     * Resolves the label through AndroidUtils.getString. Level 0, negative levels and levels above
     * 5 all share the last string, so level 9 reads the same as level 6.
     */
    public static String getLevelName(int level) {
        int resId;
        if (level == 1) {
            resId = 2132017240;
        } else if (level == 2) {
            resId = 2132017241;
        } else if (level == 3) {
            resId = 2132017242;
        } else if (level == 4) {
            resId = 2132017243;
        } else if (level == 5) {
            resId = 2132017244;
        } else {
            resId = 2132017245;
        }
        return AndroidUtils.getString(resId);
    }

    /**
     * Returns the drawable resource id itself, boxed, and leaves the lookup to the caller.
     * Out-of-range levels fall back exactly as in getLevelName.
     */
    public static Integer getLevelIcon(int level) {
        int resId;
        if (level == 1) {
            resId = 2131231449;
        } else if (level == 2) {
            resId = 2131231451;
        } else if (level == 3) {
            resId = 2131231453;
        } else if (level == 4) {
            resId = 2131231455;
        } else if (level == 5) {
            resId = 2131231457;
        } else {
            resId = 2131231459;
        }
        return resId;
    }
}
