/*
 * Writes a list of items for one pet through the DAO returned by emojiDao(), after optionally
 * running a pet-scoped query first. Both steps are blocking calls, so run() holds its thread until
 * they finish.
 */
package app.data;

import app.core.ImageSourceReader;
import app.core.ListWriteTask;
import app.db.query.BadgeQueryFunction;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

import java.util.List;

public final class DbWriteTask implements Runnable {
    public final boolean clearFirst;
    public final int petId;
    public final List items;

    public DbWriteTask(int petId, List items, boolean clearFirst) {
        this.clearFirst = clearFirst;
        this.petId = petId;
        this.items = items;
    }

    @Override
    public final void run() {
        // When clearFirst is set, the pet query runs as its own performBlocking call, with
        // read-only false and transaction true. The two calls are separate, so the first has
        // already finished if the write then throws.
        if (clearFirst) {
            ImageSourceReader reader = ((AppDatabase_Impl) DatabaseHolder.database).emojiDao();
            reader.getClass();
            BadgeQueryFunction query = new BadgeQueryFunction(this.petId, 4);
            DBUtil.performBlocking((AppDatabase_Impl) reader.store, false, true, query);
        }
        ImageSourceReader reader = ((AppDatabase_Impl) DatabaseHolder.database).emojiDao();
        // getClass() throws NullPointerException when the DAO is null, so nothing is queued in
        // that case.
        reader.getClass();
        ListWriteTask write = new ListWriteTask(reader, items, 1);
        DBUtil.performBlocking((AppDatabase_Impl) reader.store, false, true, write);
    }
}
