package app.query;

import com.garlador.client.db.AppDatabase;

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
        return AppDatabase.getInstance().reminderDao().queryShadowReminders(petIds, startTime, endTime);
    }
}
