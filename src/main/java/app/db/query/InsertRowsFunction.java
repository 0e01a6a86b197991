/*
 * Writes a list of entities through one insert adapter held by a DatabaseCallbacks instance,
 * picked by kind, on the SQLiteConnection passed to invoke. The holder, list and kind are fixed at
 * construction, and every branch returns null, so callers get no row ids or counts.
 */
package app.db.query;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 这个文件批量处理数据保存，按 kind 选择插入适配器，把一组实体写入数据库。
 */
public final class InsertRowsFunction implements Function1 {
    /**
     * Maps to holder fields out of numeric order, e.g. 1 uses delegate4 and 8 uses openCallbacks;
     * 9 or more, or any negative value, uses createCallbacks.
     */
    public final int kind;
    public final DatabaseCallbacks holder;
    public final List rows;

    public InsertRowsFunction(DatabaseCallbacks holder, List rows, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object input) {
        // A non-SQLiteConnection input fails here, before any adapter is touched.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) input;
        switch (kind) {
        case 0:
            ((MultiEntityInsertAdapter2) holder.delegate1).insert(sQLiteConnection, rows);
            return null;
        case 1:
            ((MultiEntityInsertAdapter2) holder.delegate4).insert(sQLiteConnection, rows);
            return null;
        case 2:
            ((MultiEntityInsertAdapter2) holder.delegate14).insert(sQLiteConnection, rows);
            return null;
        case 3:
            ((MultiEntityInsertAdapter2) holder.delegate12).insert(sQLiteConnection, rows);
            return null;
        case 4:
            ((MultiEntityInsertAdapter2) holder.delegate3).insert(sQLiteConnection, rows);
            return null;
        case 5:
            ((MultiEntityInsertAdapter2) holder.delegate13).insert(sQLiteConnection, rows);
            return null;
        case 6:
            ((MultiEntityInsertAdapter2) holder.delegate5).insert(sQLiteConnection, rows);
            return null;
        case 7:
            ((MultiEntityInsertAdapter2) holder.delegate2).insert(sQLiteConnection, rows);
            return null;
        case 8:
            ((MultiEntityInsertAdapter2) holder.openCallbacks).insert(sQLiteConnection, rows);
            return null;
        default:
            ((MultiEntityInsertAdapter2) holder.createCallbacks).insert(sQLiteConnection, rows);
            return null;
        }
    }
}
