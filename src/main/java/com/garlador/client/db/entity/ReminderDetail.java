/*
 * Read-only Room view that joins each reminder with its pet's nick name and picture; the inner
 * join drops reminders whose petId has no Pets row.
 */
package com.garlador.client.db.entity;

import androidx.room.DatabaseView;
import androidx.room.Ignore;

@DatabaseView("SELECT Reminders.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Reminders JOIN Pets ON Reminders.petId = Pets.petId")
public class ReminderDetail extends ReminderEntity {
    public String profileUrl;
    public String nickName;
    @Ignore
    public int flag = 0;

    @Ignore
    private Long endTime;

    public ReminderDetail() {
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final ReminderEntity copy() {
        // copyTo fills the reminder fields; flag and endTime are not copied.
        ReminderDetail copy = new ReminderDetail();
        copyTo(copy);
        copy.nickName = nickName;
        copy.profileUrl = profileUrl;
        return copy;
    }

    @Override
    public final String getKey() {
        // Otherwise timeStart and remindId are joined with no separator, so 1000 and 7 give
        // "REMINDER_10007".
        if (flag == 0)
            return super.getKey();

        /*处理同时多个日程是同一个ID的情况*/
        return "REMINDER_" + getTimeStart() + getRemindId();
    }

    public Long getEndTime() {
        return endTime;
    }
}
