/*
 * Runnable that swaps the stored notes for a date range: it first runs a delete against the note
 * DAO's database, then inserts the given notes there, each as a blocking DBUtil.performBlocking
 * call. With petIds null the delete is DatabaseOperation 3 over the same dates; otherwise the SQL
 * is built here for the listed pets.
 */
package app.pet;

import app.db.query.DatabaseOperation;
import app.db.query.InsertOperation;
import app.db.query.RecordQuery;
import app.db.query.WalkComponents;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

final public  class NoteDeleteTask implements Runnable {
    private final ArrayList petIds;
    private final long startDate;
    private final List notes;
    private final long endDate;

    public NoteDeleteTask(ArrayList petIds, long startDate, long endDate, List notes) {
        this.petIds = petIds;
        this.startDate = startDate;
        this.endDate = endDate;
        this.notes = notes;
    }

    @Override
    public final void run() {

        if (petIds == null) {
            WalkComponents daoU = AppDatabase.getInstance().noteDao();
            DBUtil.performBlocking((AppDatabase_Impl) daoU.firstMatrix, false, true, new DatabaseOperation(3, startDate, endDate));
        } else {
            WalkComponents daoU = AppDatabase.getInstance().noteDao();
            StringBuilder builder = new StringBuilder();
            builder.append("DELETE FROM Notes WHERE petId IN(");
            int size = petIds.size();
            // Writes one comma-separated placeholder per pet, so three ids give IN(?,?,?), and
            // size is passed on to RecordQuery with the ids.
            StringUtil.appendPlaceholders(builder, size);
            // The range is half-open: startDate is included and endDate is not.
            builder.append(") AND date >= ").append("?").append(" AND date < ").append("?");
            String _sql = builder.toString();
            DBUtil.performBlocking((AppDatabase_Impl) daoU.firstMatrix, false, true, new RecordQuery(_sql, petIds, size, startDate, endDate, 2));
        }
        WalkComponents daoU = AppDatabase.getInstance().noteDao();
        // Runs after either delete branch, so the given notes end up in place of the removed ones.
        DBUtil.performBlocking((AppDatabase_Impl) daoU.firstMatrix, false, true, new InsertOperation(daoU, notes, 2));
    }
}
