package app.query;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import app.db.query.DatabaseOperation;
import app.db.query.ResourceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the calendar's cached reminder occurrences of the given pets in [startTime, endTime) from
 * the local database, oldest first. The calendar emits these before the server's answer.
 */
public final class EventQuery implements Callable<List> {
    public final ArrayList petIds;
    public final long startTime;
    public final long endTime;

    public EventQuery(ArrayList petIds, long startTime, long endTime) {
        this.petIds = petIds;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public List call() {
        // No ids means every pet: the occurrences are read without a pet filter.
        if (petIds == null) {
            ResourceHelper dao = AppDatabase.getInstance().reminderDao();
            return (List) DBUtil.performBlocking((AppDatabase_Impl) dao.target, true, false, new DatabaseOperation(8, startTime, endTime));
        }
        return AppDatabase.getInstance().reminderDao().queryShadowReminders(petIds, startTime, endTime);
    }
}
