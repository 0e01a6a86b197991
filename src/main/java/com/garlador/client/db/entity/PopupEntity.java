/*
 * Room row for one popup, keyed by an id the app supplies rather than one Room generates. The
 * route is stored as a string plus an int type, and the optional values are boxed so they can stay
 * null in the table.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Popups")
public class PopupEntity {

    @PrimaryKey
    private int id;

    private String title;

    private String subtitle;

    private String image;

    private String router;

    private int routerType;

    /**
     * Boxed, so a popup without an interval is stored as null and is not confused with 0.
     */
    private Integer interval;

    /**
     * Boxed like interval, so a missing start time stays null.
     */
    private Long startTime;

    private Integer type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public int getRouterType() {
        return routerType;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
