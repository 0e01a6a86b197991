/*
 * Runs one of ten fixed SQL statements on a SQLiteConnection and returns its result, so a caller
 * builds an instance with a tag and two long values and then passes the connection to invoke. The
 * tag picks the statement, and first and second are bound, in that order, as its two parameters.
 * Tags 1, 2 and 6 to 8 read rows within a half-open range from first up to, but not including,
 * second, and map them into a new ArrayList of entities. Tags 0, 3, 4 and 5 delete rows, and any
 * other tag runs a popups update; these branches return the count of changed rows as an Integer.
 * Every branch closes its statement in a finally block before the method returns or throws.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.json.DbTypeConverters;

import com.garlador.client.db.entity.MoodDetail;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderShadowEntity;


import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Runs one of several database statements on the given connection.
 * {@code tag} selects the statement; {@code first} and {@code second} are bound as its two parameters.
 */
public final class DatabaseOperation implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 8 each select a specific statement, and any other value,
     * negatives included, falls to the popups update in the default branch.
     */
    public final int tag;
    /**
     * Bound to parameter 1: the familyId for tag 0, the new startTime for the default branch, and
     * the inclusive lower bound of the range for every other tag.
     */
    public final long first;
    /**
     * Bound to parameter 2: the memberId for tag 0, the popup row id for the default branch, and
     * the exclusive upper bound of the range for every other tag.
     */
    public final long second;

    /**
     * Instantiates a new operation.
     *
     * @param tag    selects the statement to run
     * @param first  value bound to the first parameter
     * @param second value bound to the second parameter
     */
    public DatabaseOperation(int tag, long first, long second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }


    /**
     * Casts obj to SQLiteConnection, so any other argument throws ClassCastException before a
     * statement is prepared. Each case returns from inside its own try, so no case falls through
     * to the next, and the finally block still closes the statement when a return happens or when
     * step, a bind or a column lookup throws.
     */
    @Override
    public final Object invoke(Object obj) {
        // Declared once outside the switch so every case can assign it and its finally block can
        // close it.
        SQLiteStatement statement;
        switch (tag) {
            case 0:
                SQLiteConnection deleteMemberConnection = (SQLiteConnection) obj;
                statement = deleteMemberConnection.prepare("DELETE FROM FamilyMembers WHERE familyId =? AND memberId = ?");
                try {
                    long familyId = this.first;
                    long memberId = this.second;
                    statement.bindLong(1, familyId);
                    statement.bindLong(2, memberId);
                    // For a DELETE, one step runs the whole statement; the boolean it returns is
                    // ignored because the statement yields no rows.
                    statement.step();
                    // The count is read through SQLiteConnectionUtil after the step, so it
                    // reflects this delete: 0 when no member row matches the family and member
                    // ids, for example.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(deleteMemberConnection));
                } finally {
                    statement.close();
                }
            case 1:
                SQLiteConnection moodConnection = (SQLiteConnection) obj;
                // The range is half-open: with first 1000 and second 2000, a row at time 1000 is
                // returned and one at 2000 is not. When first is not below second, no row matches
                // and the list comes back empty.
                statement = moodConnection.prepare("SELECT * FROM MoodDetail WHERE time >= ? AND time < ? ORDER BY id ASC");
                try {
                    long start = this.first;
                    long end = this.second;
                    statement.bindLong(1, start);
                    statement.bindLong(2, end);
                    // Column positions are resolved once, before the loop, rather than for each
                    // row; a lookup throws if the result set lacks that column name, before any
                    // row is read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mood");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
                    ArrayList list = new ArrayList();
                    // step returns true while a row is available, so the loop adds one entity per
                    // result row in id order and ends when rows run out; an empty result gives an
                    // empty list, never null.
                    while (statement.step()) {
                        // Reset to null on every row, so a NULL profileUrl never carries over the
                        // previous row's text.
                        String text = null;
                        MoodDetail moodDetail = new MoodDetail();
                        // id, time and mood are read without a null check; SQLite turns NULL into
                        // 0 for integer reads.
                        moodDetail.setId(statement.getLong(columnIndexOrThrow));
                        // petId is nullable: a NULL column becomes a null Long rather than 0.
                        moodDetail.setPetId(statement.isNull(columnIndexOrThrow2) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow2)));
                        moodDetail.setTime(statement.getLong(columnIndexOrThrow3));
                        // The stored 64-bit value is narrowed to int, keeping only its low 32
                        // bits.
                        moodDetail.setMood((int) statement.getLong(columnIndexOrThrow4));
                        moodDetail.nickName = statement.isNull(columnIndexOrThrow5) ? null : statement.getText(columnIndexOrThrow5);
                        if (!statement.isNull(columnIndexOrThrow6)) {
                            text = statement.getText(columnIndexOrThrow6);
                        }
                        moodDetail.profileUrl = text;
                        list.add(moodDetail);
                    }
                    return list;
                } finally {
                    statement.close();
                }
            case 2:
                SQLiteConnection noteConnection = (SQLiteConnection) obj;
                // Same half-open range as tag 1, applied to the date column, with results ordered
                // by memoId.
                statement = noteConnection.prepare("SELECT * FROM NoteDetail WHERE date >= ? AND date < ? ORDER BY memoId ASC");
                try {
                    long start = this.first;
                    long end = this.second;
                    statement.bindLong(1, start);
                    statement.bindLong(2, end);
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memoId");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brand");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "place");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flexText1");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flexText2");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memoTypeName");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "images");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileNames");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memoType");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandId");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        NoteDetail noteDetail = new NoteDetail();
                        // Almost every column is checked with isNull first, so a NULL in the row
                        // becomes a null property instead of 0 or an empty string.
                        noteDetail.setMemoId(statement.isNull(columnIndexOrThrow7) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow7)));
                        noteDetail.setDate(statement.isNull(columnIndexOrThrow8) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow8)));
                        noteDetail.setBrand(statement.isNull(columnIndexOrThrow9) ? null : statement.getText(columnIndexOrThrow9));
                        // The REAL column is read as a double and narrowed to float, so the value
                        // stored on the note can lose precision, for example 0.1 becomes the
                        // nearest float.
                        noteDetail.setDuration(statement.isNull(columnIndexOrThrow10) ? null : Float.valueOf((float) statement.getDouble(columnIndexOrThrow10)));
                        noteDetail.setPlace(statement.isNull(columnIndexOrThrow11) ? null : statement.getText(columnIndexOrThrow11));
                        noteDetail.setFlexText1(statement.isNull(columnIndexOrThrow12) ? null : statement.getText(columnIndexOrThrow12));
                        noteDetail.setFlexText2(statement.isNull(columnIndexOrThrow13) ? null : statement.getText(columnIndexOrThrow13));
                        noteDetail.setMemoTypeName(statement.isNull(columnIndexOrThrow14) ? null : statement.getText(columnIndexOrThrow14));
                        noteDetail.setNote(statement.isNull(columnIndexOrThrow15) ? null : statement.getText(columnIndexOrThrow15));
                        // The column text, or null for NULL, is handed to DbTypeConverters.parseStringList,
                        // and whatever it returns is stored as is.
                        noteDetail.setImages(DbTypeConverters.parseStringList(statement.isNull(columnIndexOrThrow16) ? null : statement.getText(columnIndexOrThrow16)));
                        noteDetail.setFileNames(DbTypeConverters.parseStringList(statement.isNull(columnIndexOrThrow17) ? null : statement.getText(columnIndexOrThrow17)));
                        noteDetail.setPetId(statement.isNull(columnIndexOrThrow18) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow18)));
                        // type is the one integer column in this row read without a null check, so
                        // a NULL there becomes 0.
                        noteDetail.setType((int) statement.getLong(columnIndexOrThrow19));
                        // The conditional mixes null with an int, so a non-null value is boxed to
                        // Integer after the narrowing cast.
                        noteDetail.setMemoType(statement.isNull(columnIndexOrThrow20) ? null : (int) statement.getLong(columnIndexOrThrow20));
                        noteDetail.setBrandId(statement.isNull(columnIndexOrThrow21) ? null : (int) statement.getLong(columnIndexOrThrow21));
                        noteDetail.setAddMemberId(statement.isNull(columnIndexOrThrow22) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow22)));
                        noteDetail.nickName = statement.isNull(columnIndexOrThrow23) ? null : statement.getText(columnIndexOrThrow23);
                        noteDetail.profileUrl = statement.isNull(columnIndexOrThrow24) ? null : statement.getText(columnIndexOrThrow24);
                        list.add(noteDetail);
                    }
                    return list;
                } finally {
                    statement.close();
                }
            case 3:
                SQLiteConnection deleteNotesConnection = (SQLiteConnection) obj;
                // Uses the same half-open date range as tag 2 but deletes from the Notes table;
                // the result is how many rows were removed.
                statement = deleteNotesConnection.prepare("DELETE FROM Notes WHERE date >= ? AND date < ?");
                try {
                    long start = this.first;
                    long end = this.second;
                    statement.bindLong(1, start);
                    statement.bindLong(2, end);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(deleteNotesConnection));
                } finally {
                    statement.close();
                }
            case 4:
                SQLiteConnection deleteRemindersConnection = (SQLiteConnection) obj;
                // Removes the reminders whose timeNext lies in the range; the return value is the
                // count of deleted reminders.
                statement = deleteRemindersConnection.prepare("DELETE FROM Reminders WHERE timeNext >= ? AND timeNext < ?");
                try {
                    long start = this.first;
                    long end = this.second;
                    statement.bindLong(1, start);
                    statement.bindLong(2, end);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(deleteRemindersConnection));
                } finally {
                    statement.close();
                }
            case 5:
                SQLiteConnection deleteShadowsConnection = (SQLiteConnection) obj;
                // Finds the reminders through Reminders.timeNext, so for the same range it must
                // run before tag 4: once those reminders are gone, the subquery finds nothing and
                // their shadow rows stay.
                statement = deleteShadowsConnection.prepare("DELETE FROM RemindersShadow WHERE remindId IN (SELECT remindId FROM Reminders WHERE timeNext >= ? AND timeNext < ?)");
                try {
                    long start = this.first;
                    long end = this.second;
                    statement.bindLong(1, start);
                    statement.bindLong(2, end);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(deleteShadowsConnection));
                } finally {
                    statement.close();
                }
            case 6:
                SQLiteConnection pendingRemindersConnection = (SQLiteConnection) obj;
                // Joins reminders that are not completed with the shadow rows whose time is in
                // range, so a reminder with three shadow times in the range appears three times,
                // each with its own timeStart, ordered by that time. Reminders with no shadow row
                // in range are left out.
                statement = pendingRemindersConnection.prepare("SELECT a.*, b.time AS timeStart FROM (SELECT * FROM ReminderDetail WHERE completed = 0) AS a INNER JOIN (SELECT * FROM RemindersShadow WHERE time >= ? AND time < ?) AS b ON a.remindId = b.remindId ORDER BY b.time ASC");
                try {
                    long start = this.first;
                    long end = this.second;
                    statement.bindLong(1, start);
                    statement.bindLong(2, end);
                    int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                    int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repeat");
                    // timeStart is not a ReminderDetail column; it is the shadow's time, renamed
                    // by the AS in the query.
                    int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStart");
                    int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remindId");
                    int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
                    int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int columnIndexOrThrow31 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeNext");
                    int columnIndexOrThrow32 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int columnIndexOrThrow33 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeComplete");
                    int columnIndexOrThrow34 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completed");
                    int columnIndexOrThrow35 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
                    int columnIndexOrThrow36 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableShare");
                    int columnIndexOrThrow37 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
                    int columnIndexOrThrow38 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        ReminderDetail reminderDetail = new ReminderDetail();
                        reminderDetail.setContent(statement.isNull(columnIndexOrThrow25) ? null : statement.getText(columnIndexOrThrow25));
                        reminderDetail.setRepeat(statement.isNull(columnIndexOrThrow26) ? null : statement.getText(columnIndexOrThrow26));
                        reminderDetail.setTimeStart(statement.isNull(columnIndexOrThrow27) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow27)));
                        reminderDetail.setRemindId(statement.isNull(columnIndexOrThrow28) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow28)));
                        reminderDetail.setPetId(statement.isNull(columnIndexOrThrow29) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow29)));
                        reminderDetail.setTitle(statement.isNull(columnIndexOrThrow30) ? null : statement.getText(columnIndexOrThrow30));
                        reminderDetail.setTimeNext(statement.isNull(columnIndexOrThrow31) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow31)));
                        // type is read without a null check, so a NULL becomes 0, while the
                        // surrounding Long columns keep NULL as null.
                        reminderDetail.setType((int) statement.getLong(columnIndexOrThrow32));
                        reminderDetail.setTimeComplete(statement.isNull(columnIndexOrThrow33) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow33)));
                        // completed is always set: 0 gives false and any other value in the low 32
                        // bits gives true, so a NULL column also reads as false.
                        reminderDetail.setCompleted(((int) statement.getLong(columnIndexOrThrow34)) != 0);
                        reminderDetail.setAddMemberId(statement.isNull(columnIndexOrThrow35) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow35)));
                        // enableShare keeps three states: NULL gives null, 0 gives false, and any
                        // other value, such as 2, gives true.
                        Integer enableShare = statement.isNull(columnIndexOrThrow36) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow36));
                        reminderDetail.setEnableShare(enableShare == null ? null : Boolean.valueOf(enableShare.intValue() != 0));
                        reminderDetail.nickName = statement.isNull(columnIndexOrThrow37) ? null : statement.getText(columnIndexOrThrow37);
                        reminderDetail.profileUrl = statement.isNull(columnIndexOrThrow38) ? null : statement.getText(columnIndexOrThrow38);
                        list.add(reminderDetail);
                    }
                    return list;
                } finally {
                    statement.close();
                }
            case 7:
                SQLiteConnection remindersConnection = (SQLiteConnection) obj;
                // Same join and ordering as tag 6, but without the completed = 0 filter, so
                // completed reminders are returned as well.
                statement = remindersConnection.prepare("SELECT a.*, b.time AS timeStart FROM ReminderDetail AS a INNER JOIN (SELECT * FROM RemindersShadow WHERE time >= ? AND time < ?) AS b ON a.remindId = b.remindId ORDER BY b.time ASC");
                try {
                    long start = this.first;
                    long end = this.second;
                    statement.bindLong(1, start);
                    statement.bindLong(2, end);
                    int columnIndexOrThrow39 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                    int columnIndexOrThrow40 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repeat");
                    int columnIndexOrThrow41 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStart");
                    int columnIndexOrThrow42 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remindId");
                    int columnIndexOrThrow43 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
                    int columnIndexOrThrow44 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int columnIndexOrThrow45 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeNext");
                    int columnIndexOrThrow46 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int columnIndexOrThrow47 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeComplete");
                    int columnIndexOrThrow48 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completed");
                    int columnIndexOrThrow49 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
                    int columnIndexOrThrow50 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableShare");
                    int columnIndexOrThrow51 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
                    int columnIndexOrThrow52 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        ReminderDetail reminderDetail = new ReminderDetail();
                        reminderDetail.setContent(statement.isNull(columnIndexOrThrow39) ? null : statement.getText(columnIndexOrThrow39));
                        reminderDetail.setRepeat(statement.isNull(columnIndexOrThrow40) ? null : statement.getText(columnIndexOrThrow40));
                        reminderDetail.setTimeStart(statement.isNull(columnIndexOrThrow41) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow41)));
                        reminderDetail.setRemindId(statement.isNull(columnIndexOrThrow42) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow42)));
                        reminderDetail.setPetId(statement.isNull(columnIndexOrThrow43) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow43)));
                        reminderDetail.setTitle(statement.isNull(columnIndexOrThrow44) ? null : statement.getText(columnIndexOrThrow44));
                        reminderDetail.setTimeNext(statement.isNull(columnIndexOrThrow45) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow45)));
                        reminderDetail.setType((int) statement.getLong(columnIndexOrThrow46));
                        reminderDetail.setTimeComplete(statement.isNull(columnIndexOrThrow47) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow47)));
                        reminderDetail.setCompleted(((int) statement.getLong(columnIndexOrThrow48)) != 0);
                        reminderDetail.setAddMemberId(statement.isNull(columnIndexOrThrow49) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow49)));
                        Integer enableShare = statement.isNull(columnIndexOrThrow50) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow50));
                        reminderDetail.setEnableShare(enableShare == null ? null : Boolean.valueOf(enableShare.intValue() != 0));
                        reminderDetail.nickName = statement.isNull(columnIndexOrThrow51) ? null : statement.getText(columnIndexOrThrow51);
                        reminderDetail.profileUrl = statement.isNull(columnIndexOrThrow52) ? null : statement.getText(columnIndexOrThrow52);
                        list.add(reminderDetail);
                    }
                    return list;
                } finally {
                    statement.close();
                }
            case 8:
                SQLiteConnection shadowsConnection = (SQLiteConnection) obj;
                // Returns the raw shadow rows in the range, ordered by time, without joining them
                // to their reminders.
                statement = shadowsConnection.prepare("SELECT * FROM RemindersShadow WHERE time >= ? AND time < ? ORDER BY time ASC");
                try {
                    long start = this.first;
                    long end = this.second;
                    statement.bindLong(1, start);
                    statement.bindLong(2, end);
                    int columnIndexOrThrow53 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow54 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remindId");
                    int columnIndexOrThrow55 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        ReminderShadowEntity reminderShadowEntity = new ReminderShadowEntity();
                        // Only id may come back as null; remindId and time are read as plain
                        // longs, so a NULL in them becomes 0.
                        reminderShadowEntity.setId(statement.isNull(columnIndexOrThrow53) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow53)));
                        reminderShadowEntity.setRemindId(statement.getLong(columnIndexOrThrow54));
                        reminderShadowEntity.setTime(statement.getLong(columnIndexOrThrow55));
                        list.add(reminderShadowEntity);
                    }
                    return list;
                } finally {
                    statement.close();
                }
            // Reached for every tag outside 0 to 8. Here first is the new startTime and second is
            // the popup id, matching the parameter order in the SQL.
            default:
                SQLiteConnection db = (SQLiteConnection) obj;
                statement = db.prepare("UPDATE popups SET startTime =? WHERE id =?");
                try {
                    long startTime = this.first;
                    long id = this.second;
                    statement.bindLong(1, startTime);
                    statement.bindLong(2, id);
                    statement.step();
                    // getTotalChangedRows returns an int, and the Object return type boxes it to
                    // Integer, the same type the other write branches return explicitly; 0 means
                    // no popup row has that id.
                    return SQLiteConnectionUtil.getTotalChangedRows(db);
                } finally {
                    statement.close();
                }
        }
    }
}
