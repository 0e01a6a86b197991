package app.reminder2;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import app.db.query.ChangedRowsStatement;
import app.db.query.CompletedRemindersDeleter;
import app.db.query.DaoCallable;

import java.util.ArrayList;
import java.util.List;

import strings.StringBuilderUtil;

/**
 * Deletes reminders from the local database, then stores the given shadows.
 */
public final class DeleteRemindersTask implements Runnable {

    /// True to first delete the reminders, and their shadows, with the given completion state.
    public final boolean deleteCompleted;

    /// The list of pet ids; null or empty for all pets.
    public final ArrayList petIds;

    /// State if reminder is completed.
    public final boolean completed;

    /// The list of reminder id.
    public final List remindIds;

    /// The shadows to store afterwards.
    public final ArrayList shadows;

    public DeleteRemindersTask(boolean deleteCompleted, ArrayList petIds, boolean completed,
                               List remindIds, ArrayList shadows) {
        this.deleteCompleted = deleteCompleted;
        this.petIds = petIds;
        this.completed = completed;
        this.remindIds = remindIds;
        this.shadows = shadows;
    }

    /**
     * The steps run in order: the optional deletion by completion state, then the call with
     * remindIds, then the shadow insert.
     */
    @Override
    public final void run() {
        /// Delete reminders with the given completion state
        if (deleteCompleted) {
            // A null or empty pet list means all pets, handled by two deleter passes with the same
            // completion flag.
            if (petIds == null || petIds.isEmpty()) {
                var dao = AppDatabase.getInstance().reminderDao();
                DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true,
                        new CompletedRemindersDeleter(1, completed));
                dao = AppDatabase.getInstance().reminderDao();
                DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true,
                        new CompletedRemindersDeleter(0, completed));
            } else { /// Delete only the reminders of the given pets
                var dao = AppDatabase.getInstance().reminderDao();
                // Shadows are deleted first, while their Reminders rows still exist. The subquery
                // finds them through Reminders, so reversing the order would leave orphan shadows.
                StringBuilder builder = StringBuilderUtil.create(
                        "DELETE FROM RemindersShadow WHERE remindId IN (SELECT remindId FROM Reminders WHERE completed = ? AND petId IN (");
                // This adds one placeholder per pet id, so 3 pets give "?,?,?". The completed flag
                // binds the earlier "?".
                StringUtil.appendPlaceholders(builder, petIds.size());
                String sql = builder.append("))").toString();
                DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true,
                        new ChangedRowsStatement(sql, completed, petIds, 0));

                dao = AppDatabase.getInstance().reminderDao();
                StringBuilder builder2 = StringBuilderUtil.create(
                        "DELETE FROM Reminders WHERE completed = ? AND petId IN (");
                StringUtil.appendPlaceholders(builder2, petIds.size());
                String sql2 = builder2.append(")").toString();
                DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true,
                        new ChangedRowsStatement(sql2, completed, petIds, 1));
            }
        }/// End of deleting reminders by completion state

        // This step always runs, whether or not the deletion above ran.
        var dao = AppDatabase.getInstance().reminderDao();
        DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true,
                new DaoCallable(21, dao, remindIds));
        AppDatabase.getInstance().reminderDao().insertShadows(shadows);
    }/// End of run method
}
