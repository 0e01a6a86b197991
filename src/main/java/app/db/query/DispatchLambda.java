/*
 * Invoking it with a LongSparseArray of pending keys passes that batch and the captured connection
 * straight to one DeviceDao_Impl loader. It then returns Unit, so the loader's work on the batch
 * is the only effect.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Routes a batch of pending relation keys to one of two DeviceDao_Impl loaders using the same
 * connection.
 */
public final class DispatchLambda implements Function1 {
    public final DeviceDao_Impl handler;

    /**
     * Zero picks loadPetCardDetails; every other value, negatives included, picks loadTagEntities.
     */
    public final int kind;
    public final SQLiteConnection connection;

    public DispatchLambda(DeviceDao_Impl handler, SQLiteConnection connection, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object p) {
        int i = kind;
        // The argument must be a LongSparseArray, or the cast throws ClassCastException.
        LongSparseArray pending = (LongSparseArray) p;
        switch (i) {
            case 0:
                DeviceDao_Impl d = handler;
                SQLiteConnection c = connection;
                d.loadPetCardDetails(c, pending);
                return Unit.INSTANCE;
            default:
                DeviceDao_Impl d2 = handler;
                SQLiteConnection c2 = connection;
                d2.loadTagEntities(c2, pending);
                return Unit.INSTANCE;
        }
    }
}
