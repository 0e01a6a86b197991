/*
 * Maps one LvBadges row describing a level: name, icon, image, pawprints, description and rank. It
 * extends RewardDetail, and Room also maps non-ignored fields declared in a superclass, so that
 * class shapes this table too.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.reward.RewardDetail;

@Entity(tableName = "LvBadges")
public class LvBadgeEntity extends RewardDetail {

    /**
     * The level number is the key, so the table holds one row per level and inserting a level
     * again conflicts with its row.
     */
    @PrimaryKey
    private int level;

    private String levelName;

    private String levelIcon;

    private String levelImage;

    /**
     * pawprints and rank are primitive ints, so their columns are NOT NULL and unset values store
     * 0.
     */
    private int pawprints;

    private String description;

    private int rank;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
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

    public String getLevelImage() {
        return levelImage;
    }

    public void setLevelImage(String levelImage) {
        this.levelImage = levelImage;
    }

    public int getPawprints() {
        return pawprints;
    }

    public void setPawprints(int pawprints) {
        this.pawprints = pawprints;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
