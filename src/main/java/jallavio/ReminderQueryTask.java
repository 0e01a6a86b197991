/*
 * Runs one blocking Room read, selected by type, over the range start to end and emits the result
 * to the subscribing emitter. Types 0 and 1 read ReminderDetail rows joined to their
 * RemindersShadow times, type 2 goes through noteDao and type 3 through moodDao. For each of
 * these, a non-null ArrayList input runs a pet-id query, while a null input runs a
 * DatabaseOperation over the range alone. Any other type reads input as a Long and emits the
 * Integer from a PetCountQuery.
 */
package jallavio;

import util.ArrayIterators;

import app.db.query.DatabaseOperation;
import app.db.query.MixedTaskHolder;
import app.db.query.MultiRoleHolder;
import app.db.query.PetCountQuery;
import app.db.query.RecordQuery;
import app.db.query.ResourceHelper;
import app.db.query.WalkComponents;

import reactive.ActionModeCallbacks;
import reactive.operators.ResultEmitter;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import strings.StringBuilderUtil;

public final class ReminderQueryTask implements ActionModeCallbacks {
    /**
     * Branch selector for subscribe: values 0 to 3 pick a table query, and any other value picks
     * the count query.
     */
    public final int type;
    /**
     * An ArrayList of pet ids, or null, for types 0 to 3, and a Long for any other type. A
     * mismatched type fails at the cast in subscribe.
     */
    public final Serializable input;
    /**
     * In the reminder SQL, start and end bind to time >= start and time < end, a half-open range.
     */
    public final long start;
    public final long end;

    /**
     * Argument order is input, start, end, with type last.
     */
    public ReminderQueryTask(Serializable serializable, long j, long j2, int i) {
        this.type = i;
        this.input = serializable;
        this.start = j;
        this.end = j2;
    }

    @Override
    public final void subscribe(ResultEmitter emitter) {
        ArrayList arrayList;
        switch (this.type) {
            case 0:
                arrayList = (ArrayList) this.input;
                long j = this.start;
                long j2 = this.end;
                if (arrayList != null) {
                    ResourceHelper daoA = AppDatabase.getInstance().reminderDao();
                    daoA.getClass();
                    // Keeps only reminders with completed = 0 for the given pets. It joins them on
                    // remindId to shadow rows inside the range and sorts by shadow time ascending.
                    StringBuilder b = StringBuilderUtil.create("SELECT a.*, b.time AS timeStart FROM (SELECT * FROM ReminderDetail WHERE petId IN (");
                    int size = arrayList.size();
                    // Writes one placeholder per pet id, e.g. three ids give ?,?,?. RecordQuery
                    // receives the list and this same size, so the two must agree.
                    StringUtil.appendPlaceholders(b, size);
                    String query = ArrayIterators.appendAndBuild(b.append(") and completed = 0) AS a INNER JOIN (SELECT * FROM RemindersShadow WHERE time >= ")
                            .append("?").append(" AND time < "), "?",
                            ") AS b ON a.remindId = b.remindId ORDER BY b.time ASC");
                    RecordQuery recordQuery = new RecordQuery(query, arrayList, size, j, j2, 4);
                    // performBlocking runs the query synchronously, so the emit happens only after
                    // the read has finished.
                    emitter.emit((List) DBUtil.performBlocking((AppDatabase_Impl) daoA.target, true, false, recordQuery));
                    return;
                } else {
                    ResourceHelper daoA2 = AppDatabase.getInstance().reminderDao();
                    daoA2.getClass();
                    // Each branch passes its own number to DatabaseOperation: 6 here, 7 for case
                    // 1, 2 for notes and 1 for moods. Each number must stay paired with its
                    // branch.
                    DatabaseOperation operation = new DatabaseOperation(6, j, j2);
                    emitter.emit((List) DBUtil.performBlocking((AppDatabase_Impl) daoA2.target, true, false, operation));
                }
                return;
            case 1:
                arrayList = (ArrayList) this.input;
                long j3 = this.start;
                long j4 = this.end;
                if (arrayList != null) {
                    ResourceHelper daoA3 = AppDatabase.getInstance().reminderDao();
                    daoA3.getClass();
                    // Same query as case 0 but without the completed = 0 filter, so finished
                    // reminders are included.
                    StringBuilder b2 = StringBuilderUtil.create("SELECT a.*, b.time AS timeStart FROM (SELECT * FROM ReminderDetail WHERE petId IN(");
                    int size2 = arrayList.size();
                    StringUtil.appendPlaceholders(b2, size2);
                    String query2 = ArrayIterators.appendAndBuild(b2.append(")) AS a INNER JOIN (SELECT * FROM RemindersShadow WHERE time >= ")
                            .append("?").append(" AND time < "), "?",
                            ") AS b ON a.remindId = b.remindId ORDER BY b.time ASC");
                    // Passes 5 where case 0 passes 4.
                    RecordQuery recordQuery2 = new RecordQuery(query2, arrayList, size2, j3, j4, 5);
                    emitter.emit((List) DBUtil.performBlocking((AppDatabase_Impl) daoA3.target, true, false, recordQuery2));
                    return;
                } else {
                    ResourceHelper daoA4 = AppDatabase.getInstance().reminderDao();
                    daoA4.getClass();
                    DatabaseOperation operation2 = new DatabaseOperation(7, j3, j4);
                    emitter.emit((List) DBUtil.performBlocking((AppDatabase_Impl) daoA4.target, true, false, operation2));
                }
                return;
            case 2:
                arrayList = (ArrayList) this.input;
                long j5 = this.start;
                long j6 = this.end;
                if (arrayList != null) {
                    // With pet ids, the note read is handed to getNotesInRange; the mood branch
                    // below does the same through queryMoodDetails.
                    emitter.emit(AppDatabase.getInstance().noteDao().getNotesInRange(arrayList, j5, j6));
                    return;
                } else {
                    WalkComponents daoU = AppDatabase.getInstance().noteDao();
                    daoU.getClass();
                    DatabaseOperation operation3 = new DatabaseOperation(2, j5, j6);
                    emitter.emit((List) DBUtil.performBlocking((AppDatabase_Impl) daoU.firstMatrix, true, false, operation3));
                    return;
                }
            case 3:
                arrayList = (ArrayList) this.input;
                long j7 = this.start;
                long j8 = this.end;
                if (arrayList != null) {
                    emitter.emit(AppDatabase.getInstance().moodDao().queryMoodDetails(arrayList, j7, j8));
                    return;
                } else {
                    MixedTaskHolder daoT = AppDatabase.getInstance().moodDao();
                    daoT.getClass();
                    DatabaseOperation operation4 = new DatabaseOperation(1, j7, j8);
                    emitter.emit((List) DBUtil.performBlocking((AppDatabase_Impl) daoT.primary, true, false, operation4));
                    return;
                }
            default:
                MultiRoleHolder daoS = AppDatabase.getInstance().multiRoleHolder();
                daoS.getClass();
                // PetCountQuery receives the Long input, then end, then start, which reverses the
                // start, end order of the constructor.
                Integer num = (Integer) DBUtil.performBlocking((AppDatabase_Impl) daoS.payload, true, false, new PetCountQuery(((Long) this.input).longValue(), this.end, this.start, 1));
                // Throws NullPointerException if the query returned null, so null is never
                // emitted.
                num.getClass();
                emitter.emit(num);
                return;
        }
    }
}
