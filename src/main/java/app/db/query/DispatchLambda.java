package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Routes a batch of pending relation keys to one of two PetCardDao loaders using the same
 * connection.
 */
public final class DispatchLambda implements Function1 {
    public final PetCardDao handler;

    public final int kind;
    public final SQLiteConnection connection;

    public DispatchLambda(PetCardDao handler, SQLiteConnection connection, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object p) {
        // Kind 0 loads the primary relation, and any other value loads the secondary relation.
        int i = kind;
        // The argument must be a LongSparseArray, otherwise this cast throws ClassCastException.
        LongSparseArray pending = (LongSparseArray) p;
        switch (i) {
            case 0:
                PetCardDao d = handler;
                SQLiteConnection c = connection;
                d.fetchPrimaryRelation(c, pending);
                return Unit.INSTANCE;
            default:
                PetCardDao d2 = handler;
                SQLiteConnection c2 = connection;
                d2.fetchSecondaryRelation(c2, pending);
                return Unit.INSTANCE;
        }
    }
}
