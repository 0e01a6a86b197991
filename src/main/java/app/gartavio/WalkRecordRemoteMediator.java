/*
 * Fetches pages of a pet's walk records from the server for WalkStatsViewModel. Each reply goes to
 * a DatabaseTask together with the pet id and the paging state, so the records can be stored for
 * the view model's Room query. The pet, the time window and the page size all come from the owner
 * and the paging state at load time.
 */
package app.gartavio;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import app.view.DataSource;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.WalkRecordEntity;

import app.session.SessionManager;

import device.DeviceUtil;

import operators.MapSource;
import schedulers.IoScheduler;
import app.sync.DatabaseTask;
import walk.WalkManager;
import app.work.TaskDispatcher;

public final class WalkRecordRemoteMediator extends DataSource {

    public String moreData = null;
    public final WalkStatsViewModel owner;

    public WalkRecordRemoteMediator(WalkStatsViewModel owner) {

        super();

        this.owner = owner;
    }

    @Override
    public final io.reactivex.Single loadRemote(LoadType loadType, PagingState state) {
        String key = null;
        // An append continues from moreData when it is set, otherwise from the last loaded
        // record's walkId; with no records yet the key stays null and the request starts from the
        // beginning. A refresh always sends no key.
        if (loadType == LoadType.APPEND) {

            if(moreData==null) {

                WalkRecordEntity entity = (WalkRecordEntity) state.lastItemOrNull();

                if (entity != null) {
                    key = String.valueOf(entity.getWalkId());
                }
            }else {

                key = moreData;
            }

        } else if (loadType == LoadType.PREPEND) {

            // nothing is loaded before the first page
            return SessionManager.mediatorResult(true);
        }


        final WalkStatsViewModel viewModel = this.owner;

        // owner.pet must be set before any load runs; a null pet throws here.
        Long petId = viewModel.pet.getPetId();

        long petIdValue = petId;

        WalkManager manager = WalkManager.getInstance();

        Long startTime = viewModel.startTime;
        Long endTime = viewModel.endTime;

        // A refresh asks for the configured initial load size, and every other load asks for the
        // page size.
        int size = loadType == LoadType.REFRESH ? state.getConfig().initialLoadSize : state.getConfig().pageSize;

        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceUtil.getUuid());
        if (key != null) {
            object.addProperty("moreData", key);
        }
        object.addProperty("size", Integer.valueOf(size));
        object.addProperty("petId", petId);
        // Bounds are left out when null, as for the all-time range, so the request then carries no
        // time limit.
        if (startTime != null) {
            object.addProperty("timeStart", startTime);
        }
        if (endTime != null) {
            object.addProperty("timeEnd", endTime);
        }

        io.reactivex.Single request = manager.api.walkList(object).subscribeOn(IoScheduler.instance);

        MapSource saved = new MapSource(request, new DatabaseTask(this, petIdValue, state, 4), 1);

        return new MapSource(saved, new TaskDispatcher(26), 2);
    }
}
