/*
 * Runs one paged moment query against the app database when subscribed and emits its result once.
 * The constructor fixes the pet, time bounds, page index and page size; subscribe builds a
 * MomentPageQuery from them and passes it, with the database taken from the holder's payload, to
 * DBUtil.performBlocking. The mode field only decides whether the query's last argument is 0 or 1.
 */
package app.moment;

import app.db.query.MomentPageQuery;
import app.db.query.MultiRoleHolder;
import app.reactive.ActionModeCallbacks;
import app.stream.DocumentSink;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

public final class MomentQueryTask implements ActionModeCallbacks {
    public final Long petId;
    public final long startTime;
    public final long endTime;
    public final int pageIndex;
    public final int pageSize;

    // 0 selects the first query kind, any other value the second
    public final int mode;

    public MomentQueryTask(Long petId, long startTime, long endTime, int pageIndex, int pageSize, int mode) {
        this.mode = mode;
        this.petId = petId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public final void subscribe(DocumentSink emitter) {
        switch (mode) {
            case 0: {
                MultiRoleHolder daoset = AppDatabase.getInstance().multiRoleHolder();
                // endTime is passed ahead of startTime; both cases share this argument order,
                // which has to be kept in step with MomentPageQuery's constructor.
                MomentPageQuery query = new MomentPageQuery(petId, endTime, startTime, pageIndex, pageSize, 0);
                // The emitted value is whatever performBlocking returns for this query; no empty
                // or null check is made here.
                emitter.emit(DBUtil.performBlocking((AppDatabase_Impl) daoset.payload, true, false, query));
                return;
            }
            default: {
                MultiRoleHolder daoset = AppDatabase.getInstance().multiRoleHolder();
                MomentPageQuery query = new MomentPageQuery(petId, endTime, startTime, pageIndex, pageSize, 1);
                emitter.emit(DBUtil.performBlocking((AppDatabase_Impl) daoset.payload, true, false, query));
                return;
            }
        }
    }
}
