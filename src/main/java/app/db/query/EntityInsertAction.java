package app.db.query;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Inserts the list through one of the dao's adapters: id 0 uses devices, 1 uses pet cards, any
 * other id uses message boards. Always returns null.
 */
public final class EntityInsertAction implements Function1 {
    public final int id;
    public final DeviceDao_Impl dao;
    public final List entities;

    public EntityInsertAction(DeviceDao_Impl dao, List entities, int id) {
        this.id = id;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object dbObj) {
        SQLiteConnection db = (SQLiteConnection) dbObj;
        switch (id) {
            case 0:
                dao.deviceInsertAdapter.insert(db, entities);
                return null;
            case 1:
                dao.petCardInsertAdapter.insert(db, entities);
                return null;
            default:
                dao.__insertAdapterOfPetEntity.insert(db, entities);
                return null;
        }
    }
}
