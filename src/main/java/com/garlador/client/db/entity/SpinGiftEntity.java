/*
 * Room row for one gift won in a spin, keyed by the record id. The gift's id, name, image and type
 * sit beside an optional route and the optional time and activity it came from.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "SpinGifts")
public class SpinGiftEntity {

    /**
     * The key is supplied, not generated, so storing the same record again hits the existing row.
     */
    @PrimaryKey
    private Long recordId;

    private int giftId;

    private String giftName;

    private String giftImg;

    private int giftType;

    /**
     * The route is a string plus a boxed type, so a gift without a route can keep both as null.
     */
    private String router;

    private Integer routerType;

    /**
     * The time and activity id are boxed, so a record without them stays null in the table.
     */
    private Long timeAdd;

    private Long activityId;

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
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

    public Long getTimeAdd() {
        return timeAdd;
    }

    public void setTimeAdd(Long timeAdd) {
        this.timeAdd = timeAdd;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }
}
