package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Loads one relation into the LongSparseArray passed to invoke, over a fixed connection. The map is
 * filled in place and Unit is returned. Any kind above 2 loads merchants.
 */
public final class DaoActionRunner implements Function1 {
    public final int kind;
    public final RelationLoader dao;
    public final SQLiteConnection database;

    public DaoActionRunner(RelationLoader dao, SQLiteConnection database, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.database = database;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind)
        {
        case 0:
            this.dao.fetchPostPetTagsSorted(this.database, (LongSparseArray)obj);
            return Unit.INSTANCE;
        case 1:
            this.dao.fetchPostArticles(this.database, (LongSparseArray)obj);
            return Unit.INSTANCE;
        case 2:
            this.dao.fetchPostTags(this.database, (LongSparseArray)obj);
            return Unit.INSTANCE;
        default:
            this.dao.fetchMerchants(this.database, (LongSparseArray)obj);
            return Unit.INSTANCE;
        }
    }
}
