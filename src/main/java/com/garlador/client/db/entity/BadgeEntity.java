/*
 * Room entity for table Badges, keyed by badgeId. Each row holds a badge's name, image, type and
 * type name, description, and router fields. time and routerType may be null, while the int
 * columns always have a value.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Badges")
public class BadgeEntity {

    /**
     * An int primary key that Room does not generate, so rows are identified by the id the caller
     * gives.
     */
    @PrimaryKey
    private int badgeId;

    private String badgeName;

    private String badgeImg;

    private int type;

    /**
     * Long rather than long, so a badge row can have no time.
     */
    private Long time;

    private String typeName;

    private String description;

    private String router;

    /**
     * Integer rather than int, so a row can have no router type.
     */
    private Integer routerType;

    public int getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(int badgeId) {
        this.badgeId = badgeId;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public String getBadgeImg() {
        return badgeImg;
    }

    public void setBadgeImg(String badgeImg) {
        this.badgeImg = badgeImg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public Integer getRouterType() {
        return routerType;
    }

    public void setRouterType(Integer routerType) {
        this.routerType = routerType;
    }
}
