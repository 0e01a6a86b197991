/*
 * Binds a CouponDao_Impl and a connection into a Function1 that, when invoked with a
 * LongSparseArray, fills it through one of two fetch methods chosen by mode and then returns Unit.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostEventDispatcher implements Function1 {
    public final int $mode;
    public final CouponDao_Impl handler;
    public final SQLiteConnection db;

    public PostEventDispatcher(CouponDao_Impl actionModeWrapper, SQLiteConnection connection, int mode) {
        this.$mode = mode;
        this.handler = actionModeWrapper;
        this.db = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.$mode;
        // The argument must be an LongSparseArray; anything else throws ClassCastException before any fetch
        // starts.
        LongSparseArray map = (LongSparseArray) obj;
        // Mode 0 runs fetchRelatedLists; every other value, negatives included, falls through to
        // fetchCodeCoupons.
        switch (mode) {
            case 0:
                this.handler.fetchRelatedLists(this.db, map);
                return Unit.INSTANCE;
            default:
                this.handler.fetchCodeCoupons(this.db, map);
                return Unit.INSTANCE;
        }
    }
}
