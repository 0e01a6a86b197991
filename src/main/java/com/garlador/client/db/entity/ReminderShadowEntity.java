package com.garlador.client.db.entity;

import app.model2.Keyed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "RemindersShadow")
public class ReminderShadowEntity implements Keyed {
    /**
     * Null until Room assigns a value on insert; equals treats two null ids as equal.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private long remindId;
    private long time;

    public ReminderShadowEntity() {
    }

    public final Long getId() {
        return id;
    }

    public final long getRemindId() {
        return remindId;
    }

    @Override
    public final long getTime() {
        return time;
    }

    public final long getTimeValue() {
        return time;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null)
            return false;
        if (other instanceof ReminderShadowEntity) {
            ReminderShadowEntity nft = (ReminderShadowEntity) other;
            return (id != null && id.equals(nft.id) || id == nft.id)
                    && remindId == nft.remindId
                    && time == nft.time;
        }
        return false;
    }

    public final void setRemindId(long remindId) {
        this.remindId = remindId;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    @Override
    public final String getKey() {
        // Before insert, id is null and the key is "REMINDER_null".
        return "REMINDER_" + id;
    }
}
