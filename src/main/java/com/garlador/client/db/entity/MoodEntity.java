/*
 * Holds one mood reading as a Room row in the Moods table: a numeric mood, a timestamp and an
 * optional pet id, exposed through Keyed as a string key and a time.
 */
package com.garlador.client.db.entity;

import app.model2.Keyed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Moods")
public class MoodEntity implements Keyed {

    @PrimaryKey
    private long id;

    private long time;
    private Long petId;
    private int mood;

    public long getId() {
        return id;
    }

    @Override
    public String getKey() {
        // Prefixing the id keeps these keys apart from the NOTE_ keys of notes; id 7 gives
        // "MOOD_7".
        return "MOOD_" + id;
    }

    @Override
    public long getTime() {
        return time;
    }

    /**
     * 宠物 ID
     *
     * @return Long
     */
    public Long getPetId() {
        return petId;
    }

    public int getMood() {
        return mood;
    }

    public long getMoodTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        else if (!(o instanceof MoodEntity))
            return false;

        MoodEntity newItem = (MoodEntity) o;
        // Only id, time and mood decide equality, so two rows that differ just in petId compare
        // equal.
        if ((id == newItem.id) && (time == newItem.time) && (mood == newItem.mood))
            return true;

        return false;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * 宠物 ID
     *
     * @param petId Long
     */
    public void setPetId(Long petId) {
        this.petId = petId;
    }

    public void setMood(int mood) {
        this.mood = mood;
    }
}
