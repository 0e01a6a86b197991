package app.pets2;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase;

/**
 * The JallaVio table keeps copies of pets as they are shown beside posts. invalidate drops the
 * copies of one pet after that pet was saved, so the next read loads the saved pet again.
 */
public final class JallaVioCache {

    public final void invalidate(Long petId) {
        if (petId == null) {
            return;
        }
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM `JallaVio` WHERE `petId` = ?");
            try {
                statement.bindLong(1, petId);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }
}
