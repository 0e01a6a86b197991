package app.db.query;

import androidx.sqlite.SQLiteConnection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Inserts the whole list in one adapter call over the connection passed to invoke. Kinds 0 to 4
 * pick the ReportReasons, PostPetTags, PostTags, Posts and JallaVio adapters; any other kind uses
 * the PostLiked adapter. It always returns null.
 */
public final class ListInsertRunner implements Function1 {
    public final int kind;
    public final RelationLoader dao;
    public final List items;

    public ListInsertRunner(RelationLoader dao, List items, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind)
        {
        case 0:
            this.dao.__arrayListMultiEntityInsertAdapter21.insert((SQLiteConnection)obj, this.items);
            return null;
        case 1:
            this.dao.__arrayListMultiEntityInsertAdapter19.insert((SQLiteConnection)obj, this.items);
            return null;
        case 2:
            this.dao.__arrayListMultiEntityInsertAdapter16.insert((SQLiteConnection)obj, this.items);
            return null;
        case 3:
            this.dao.__arrayListMultiEntityInsertAdapter18.insert((SQLiteConnection)obj, this.items);
            return null;
        case 4:
            this.dao.__arrayListMultiEntityInsertAdapter15.insert((SQLiteConnection)obj, this.items);
            return null;
        default:
            this.dao.__arrayListMultiEntityInsertAdapter22.insert((SQLiteConnection)obj, this.items);
            return null;
        }
    }
}
