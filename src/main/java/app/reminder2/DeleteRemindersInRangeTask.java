/*
 * Clears reminders and their shadow rows for a time window, then runs the id-based DAO call and
 * inserts the replacement shadows. With no pet list it runs two DatabaseOperation calls over the
 * window, code 5 then code 4. With a pet list it builds two SQL deletes limited to those pets,
 * shadows first and reminders second. Every step runs in turn on the calling thread through
 * DBUtil.performBlocking.
 */
package app.reminder2;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import util.ArrayIterators;

import app.db.query.DaoCallable;
import app.db.query.DatabaseOperation;
import app.db.query.RecordQuery;

import java.util.ArrayList;
import java.util.List;

import strings.StringBuilderUtil;

/**
 * Deletes reminders whose next time lies in a range, then stores the given shadows.
 */
public final class DeleteRemindersInRangeTask implements Runnable {
    /// The list of pet ids; null for all pets.
    public final ArrayList petIds;

    /// Sets the starting point of the time range.
    public final long timeStart;

    /// Sets the end point of the time range.
    public final long timeEnd;

    /// The list of reminder id.
    public final List remindIds;

    /// The shadows to store afterwards.
    public final ArrayList shadows;

    public DeleteRemindersInRangeTask(ArrayList petIds, long timeStart, long timeEnd,
                                      List remindIds, ArrayList shadows) {
        this.petIds = petIds;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.remindIds = remindIds;
        this.shadows = shadows;
    }

    @Override
    public final void run () {
        // A null list means every pet; any non-null list, even an empty one, takes the SQL branch.
        if (petIds == null) {
            var dao = AppDatabase.getInstance().reminderDao();
            DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true,
                    new DatabaseOperation(5, timeStart, timeEnd));
            dao = AppDatabase.getInstance().reminderDao();
            DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true,
                    new DatabaseOperation(4, timeStart, timeEnd));
        } else {
            var dao = AppDatabase.getInstance().reminderDao();
            // The shadow delete has to run before the reminder delete: its subquery finds remind
            // ids in Reminders, so once those rows are gone it would match nothing.
            StringBuilder builder = StringBuilderUtil.create(
                    "DELETE FROM RemindersShadow WHERE remindId IN (SELECT remindId FROM Reminders WHERE petId IN(");
            int size = petIds.size();
            StringUtil.appendPlaceholders(builder, size);
            // For two pets the finished text reads "... petId IN(?,?) AND timeNext >= ? AND
            // timeNext < ?)". The window includes its start and excludes its end, and the last
            // parenthesis closes the subquery.
            String sql = ArrayIterators.appendAndBuild(
                    builder.append(") AND timeNext >= ").append("?").append(" AND timeNext < "), "?", ")");
            DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true,
                    new RecordQuery(sql, petIds, size, timeStart, timeEnd, 6));

            dao = AppDatabase.getInstance().reminderDao();
            StringBuilder builder2 = StringBuilderUtil.create("DELETE FROM Reminders WHERE petId IN(");
            int size2 = petIds.size();
            StringUtil.appendPlaceholders(builder2, size2);
            String sql2 = builder2.append(") AND timeNext >= ").append("?").append(" AND timeNext < ").append("?")
                    .toString();
            DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true,
                    new RecordQuery(sql2, petIds, size2, timeStart, timeEnd, 3));
        }

        // This part runs after either branch: DaoCallable 21 gets remindIds, and only then are the
        // new shadows inserted.
        var dao = AppDatabase.getInstance().reminderDao();
        DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true,
                new DaoCallable(21, dao, remindIds));
        AppDatabase.getInstance().reminderDao().insertShadows(shadows);
    }/// End of run method
}
