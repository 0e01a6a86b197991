package app.badge2;

import app.gift.GiftRewardInfo;
import app.util3.AndroidUtils;

import com.garlador.client.db.entity.BadgeEntity;
import com.garlador.client.db.entity.LvBadgeEntity;

import com.google.gson.annotations.SerializedName;

public class LevelBadge extends LvBadgeEntity {

    @SerializedName("reward")
    public GiftRewardInfo reward;
    @SerializedName("router")
    private String router;

    @SerializedName("routerType")
    private Integer routerType;

    public final String getRouter() {
        return router;
    }

    public final Integer getRouterType() {
        return routerType;
    }

    public LevelBadge() {
    }

    public LevelBadge(BadgeEntity badgeEntity) {
        setId(badgeEntity.getBadgeId() + 100000);
        setIcon(badgeEntity.getBadgeImg());
        setDescription(badgeEntity.getDescription());
        setName(badgeEntity.getBadgeName());
        setEarned(badgeEntity.getTime() != null && badgeEntity.getTime() != 0 ? 1 : 0);
        router = badgeEntity.getRouter();
        routerType = badgeEntity.getRouterType();
    }

    public LevelBadge(int i) {
    }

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
