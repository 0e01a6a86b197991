package app.db.query;

import androidx.sqlite.SQLiteConnection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Inserts the whole list in one adapter call over the connection passed to invoke. Kinds 0 to 4
 * pick the post-tag, pet-tag, merchant, post and article adapters; any other kind uses the tag
 * adapter. It always returns null.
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
            this.dao.postTagInsertAdapter.insert((SQLiteConnection)obj, this.items);
            return null;
        case 1:
            this.dao.petTagInsertAdapter.insert((SQLiteConnection)obj, this.items);
            return null;
        case 2:
            this.dao.merchantInsertAdapter.insert((SQLiteConnection)obj, this.items);
            return null;
        case 3:
            this.dao.postInsertAdapter.insert((SQLiteConnection)obj, this.items);
            return null;
        case 4:
            this.dao.articleInsertAdapter.insert((SQLiteConnection)obj, this.items);
            return null;
        default:
            this.dao.tagInsertAdapter.insert((SQLiteConnection)obj, this.items);
            return null;
        }
    }
}
