/*
 * Room row for one weight measurement of a pet, keyed by a supplied id. It stores the time and the
 * weight as a float.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "WeightRecords")
public class WeightRecordEntity {

    @PrimaryKey
    private long id;

    private long time;

    private float weight;

    /**
     * Rows of one pet share this value, which is how its measurements are told apart from other
     * pets'.
     */
    private long petId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public long getPetId() {
        return petId;
    }

    public void setPetId(long petId) {
        this.petId = petId;
    }
}
