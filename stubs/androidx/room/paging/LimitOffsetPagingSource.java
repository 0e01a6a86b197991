// Stand-in for androidx.room.paging.LimitOffsetPagingSource (room-paging 2.7, not served), written over
// paging-common 3.3.2 and room-runtime 2.7.0: pages a RoomRawQuery with LIMIT/OFFSET, keyed by row position,
// and invalidates itself when one of the observed tables changes. Subclasses turn a page query into rows in
// convertRows(query, itemCount, continuation), as Room's generated code does.
package androidx.room.paging;

import android.database.Cursor;
import android.database.MatrixCursor;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import E0.N1_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public abstract class LimitOffsetPagingSource<Value> extends N1_2<Integer, Value> {
    static final int INITIAL_ITEM_COUNT = -1;

    private final RoomRawQuery sourceQuery;
    private final RoomDatabase db;
    private final String[] tables;
    private final AtomicBoolean observerRegistered = new AtomicBoolean(false);
    private final InvalidationTracker.Observer observer;
    public final AtomicInteger itemCount = new AtomicInteger(INITIAL_ITEM_COUNT);

    public LimitOffsetPagingSource(RoomRawQuery sourceQuery, RoomDatabase db, String... tables) {
        this.sourceQuery = sourceQuery;
        this.db = db;
        this.tables = tables;
        this.observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(Set<String> changedTables) {
                invalidate();
            }
        };
    }

    @Override
    public boolean getJumpingSupported() {
        return true;
    }

    /** Loads one page on the IO dispatcher; the caller's coroutine waits for it. */
    @Override
    public Object load(PagingSource.LoadParams params, Continuation continuation) {
        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
            try {
                cont.resumeWith(loadPage(params));
            } catch (Throwable t) {
                cont.resumeWith(ResultKt.createFailure(t));
            }
        });
        return cont.getResult();
    }

    private PagingSource.LoadResult loadPage(PagingSource.LoadParams params) throws InterruptedException {
        registerObserverIfNecessary();
        int count = itemCount.get();
        // Room's own paging source counts the rows and reads the first page inside one read
        // transaction. Here the count and the page query run as separate, untransacted queries, so
        // a write between them can leave itemCount out of step with the page that is loaded.
        if (count == INITIAL_ITEM_COUNT) {
            count = queryItemCount();
            itemCount.set(count);
        }
        PagingSource.LoadResult result = queryPage(params, count);
        if (getInvalid()) {
            return new PagingSource.LoadResult.Invalid();
        }
        return result;
    }

    private void registerObserverIfNecessary() {
        if (observerRegistered.compareAndSet(false, true)) {
            db.getInvalidationTracker().addWeakObserver(observer);
            registerInvalidatedCallback(() -> {
                db.getInvalidationTracker().removeObserver(observer);
                return Unit.INSTANCE;
            });
        }
    }

    private int queryItemCount() {
        String countSql = "SELECT COUNT(*) FROM ( " + sourceQuery.getSql() + " )";
        Long count = DBUtil.performBlocking(db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(countSql);
            try {
                sourceQuery.getBindingFunction().invoke(statement);
                return statement.step() ? statement.getLong(0) : 0L;
            } finally {
                statement.close();
            }
        });
        return count.intValue();
    }

    private PagingSource.LoadResult queryPage(PagingSource.LoadParams params, int count) throws InterruptedException {
        Integer keyValue = (Integer) params.getKey();
        int key = keyValue == null ? 0 : keyValue;
        int loadSize = params.getLoadSize();
        int limit;
        int offset;
        if (params instanceof PagingSource.LoadParams.Prepend) {
            limit = key < loadSize ? key : loadSize;
            offset = key < loadSize ? 0 : key - loadSize;
        } else if (params instanceof PagingSource.LoadParams.Append) {
            limit = loadSize;
            offset = key;
        } else {
            limit = loadSize;
            offset = key >= count ? Math.max(0, count - loadSize) : key;
        }
        RoomRawQuery pageQuery = new RoomRawQuery(
                "SELECT * FROM ( " + sourceQuery.getSql() + " ) LIMIT " + limit + " OFFSET " + offset,
                sourceQuery.getBindingFunction());
        final int total = count;
        List<Value> data = (List<Value>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> convertRows(pageQuery, total, c));
        int nextPosToLoad = offset + data.size();
        Integer nextKey = data.isEmpty() || data.size() < limit || nextPosToLoad >= count ? null : nextPosToLoad;
        Integer prevKey = offset <= 0 || data.isEmpty() ? null : offset;
        return new PagingSource.LoadResult.Page(data, prevKey, nextKey, offset, Math.max(0, count - nextPosToLoad));
    }

    /** Reads the rows of one page query; by default through convertRows(Cursor). */
    public Object convertRows(RoomRawQuery limitOffsetQuery, int itemCount, Continuation continuation) {
        return DBUtil.performSuspending(db, true, false,
                connection -> a(limitOffsetQuery, this, itemCount, connection), continuation);
    }

    /** Runs limitOffsetQuery on connection and hands its rows to source.convertRows(Cursor). */
    public static List a(RoomRawQuery limitOffsetQuery, LimitOffsetPagingSource source, int itemCount,
            SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(limitOffsetQuery.getSql());
        try {
            limitOffsetQuery.getBindingFunction().invoke(statement);
            int columns = statement.getColumnCount();
            MatrixCursor cursor = new MatrixCursor(statement.getColumnNames().toArray(new String[0]));
            while (statement.step()) {
                Object[] row = new Object[columns];
                for (int i = 0; i < columns; i++) {
                    switch (statement.getColumnType(i)) {
                        case 1: row[i] = statement.getLong(i); break;
                        case 2: row[i] = statement.getDouble(i); break;
                        case 3: row[i] = statement.getText(i); break;
                        case 4: row[i] = statement.getBlob(i); break;
                        default: row[i] = null; break;
                    }
                }
                cursor.addRow(row);
            }
            return source.convertRows(cursor);
        } finally {
            statement.close();
        }
    }

    /** Room generates this for DAO paging sources that read through a cursor. */
    protected List<Value> convertRows(Cursor cursor) {
        throw new IllegalStateException("Unexpected call to convertRows(Cursor): this paging source has no cursor "
                + "reader; it must override convertRows(RoomRawQuery, int, Continuation).");
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, Value> state) {
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }
        return Math.max(0, anchorPosition - state.getConfig().initialLoadSize / 2);
    }
}
