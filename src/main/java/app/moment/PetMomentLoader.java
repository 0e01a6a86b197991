/*
 * Runs a MomentLatestQuery for one pet when subscribed and emits the result once. The pet, time
 * bounds and limit are fixed at construction, and the query runs through DBUtil.performBlocking on
 * the database held in the holder's payload.
 */
package app.moment;

import app.db.query.MomentLatestQuery;
import app.db.query.MultiRoleHolder;
import app.reactive.ActionModeCallbacks;
import app.stream.DocumentSink;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

public final class PetMomentLoader implements ActionModeCallbacks {
    public final Long petId;
    public final long startTime;
    public final long endTime;
    public final int limit;

    public PetMomentLoader(Long petId, long startTime, long endTime, int limit) {
        this.petId = petId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.limit = limit;
    }

    @Override
    public final void subscribe(DocumentSink emitter) {
        MultiRoleHolder macroSystem = AppDatabase.getInstance().multiRoleHolder();
        // endTime goes ahead of startTime here, as in MomentQueryTask.
        MomentLatestQuery query = new MomentLatestQuery(petId, endTime, startTime, limit);
        emitter.emit(DBUtil.performBlocking((AppDatabase_Impl) macroSystem.payload, true, false, query));
    }

}
