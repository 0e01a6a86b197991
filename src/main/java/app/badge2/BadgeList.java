package app.badge2;

import com.garlador.client.db.entity.BadgeEntity;

import java.util.List;

import json.SerializedField;

public class BadgeList {
    @SerializedField("badgeCount")
    public int badgeCount;

    @SerializedField("badges")
    public List<BadgeEntity> badges;

    @SerializedField("levels")
    public List<LevelBadge> levels;
}
