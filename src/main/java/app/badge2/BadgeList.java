/*
 * Gson-mapped response body holding a badge count, a list of BadgeEntity records and a list of
 * LevelBadge level entries.
 */
package app.badge2;

import com.garlador.client.db.entity.BadgeEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BadgeList {
    @SerializedName("badgeCount")
    public int badgeCount;

    @SerializedName("badges")
    public List<BadgeEntity> badges;

    @SerializedName("levels")
    public List<LevelBadge> levels;
}
