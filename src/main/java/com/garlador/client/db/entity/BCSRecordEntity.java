/*
 * Room entity for table BCSRecords. Each record holds one result string, is tied to a pet by petId
 * and is stamped with a time. Room reads and writes the private fields through the getters and
 * setters.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "BCSRecords")
public class BCSRecordEntity {

    /**
     * Room does not generate this key, so the caller must set id before inserting.
     */
    @PrimaryKey
    private long id;

    private long petId;

    private long time;

    private String result;

    /**
     * Float rather than float, so the column can hold null when no weight was recorded.
     */
    private Float weight;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPetId() {
        return petId;
    }

    public void setPetId(long petId) {
        this.petId = petId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }
}
