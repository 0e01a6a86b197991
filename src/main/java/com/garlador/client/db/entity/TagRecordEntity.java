/*
 * Room row for one history record, keyed by historyId. It holds a nickname, a time, a device id
 * and an optional GPS position with its type.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "TagRecords")
public class TagRecordEntity {

    @PrimaryKey
    private long historyId;

    private String nickName;

    private long time;

    private long deviceId;

    /**
     * Latitude, longitude and GPS type are boxed, so a record without a position stores nulls
     * rather than 0, 0.
     */
    private Double lat;

    private Double lng;

    private Integer gpsType;

    @Ignore
    private String count;

    public long getHistoryId() {
        return historyId;
    }

    public void setHistoryId(long historyId) {
        this.historyId = historyId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Integer getGpsType() {
        return gpsType;
    }

    public void setGpsType(Integer gpsType) {
        this.gpsType = gpsType;
    }

    public String getCount() {
        return count;
    }
}
