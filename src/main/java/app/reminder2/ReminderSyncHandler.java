/*
 * Acts as both an Rx Function and an Rx Consumer for one reminder id, with mode choosing the path.
 * As a Function it passes on a reminder that already has an id. Otherwise it builds a server
 * request: mode 0 queries through ReminderRepository.queryReminders, and every other mode calls
 * the single-reminder API. As a Consumer it applies a successful server reply to the local
 * database and then notifies the repository listener.
 */
package app.reminder2;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.network.data.ResponseData;

import app.db.query.PostDbAction;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import operators.MapSource;
import app.pet.ai.PetReminderHandler;
import io.reactivex.Observable;
import schedulers.IoScheduler;
import app.breed.ReminderSyncCallback;

public final class ReminderSyncHandler implements Consumer, Function {

    public final int mode;
    public final ReminderRepository repository;
    public final Long remindId;
    public ReminderSyncHandler (ReminderRepository repository, Long remindId, int mode){
        this.mode = mode;
        this.repository = repository;
        this.remindId = remindId;
    }
    @Override
    public Object apply(Object item) {
        // The item must be a ReminderDetail; it is read only through its ReminderEntity methods.
        ReminderEntity entity = (ReminderDetail) item;
        var repository = this.repository;
        // Every mode other than 0, including 1, 2 and 3, takes the default branch.
        switch (mode) {
            default -> {
                if (entity.getRemindId() == null) {
                    var request = new JsonObject();
                    request.addProperty("remindId", remindId);
                    return new MapSource(
                        repository.api.getReminder(request)
                                .subscribeOn(IoScheduler.IO)
                                ,new PetReminderHandler(4,remindId)
                        ,0);
                }
                else {
                    return Observable.just(entity);
                }
            }
            case 0 ->  {
                if (entity.getRemindId() != null)
                    return Observable.just(entity);
                // A one-element list holding the id is passed to queryReminders with size 20 and
                // completed false, and the same list is then handed to ReminderSyncCallback.
                var args = new ArrayList(1);
                args.add(remindId);
                return new MapSource(
                        new MapSource(
                                repository.queryReminders(null,20,args,false,null,null)
                                        .subscribeOn(IoScheduler.IO)
                                ,new ReminderSyncCallback(repository, args)
                                ,0)
                        ,new PetReminderHandler(6,remindId)
                        ,0);
            }
        }
    }


    @Override
    public void accept(Object item) {
        ResponseData response = (ResponseData) item;
        var repository = this.repository;
        // Only code 200 acts; any other code is ignored. On success the row is marked completed
        // (mode 3, a delete: removed), the shadows for this id are removed, and the listener is
        // notified.
        if (response.getCode() == 200) {
            var dao = AppDatabase.getInstance().reminderDao();
            // remindId must be non-null here, because unboxing null throws NullPointerException
            // before any database change.
            long id = remindId;
            DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true, new PostDbAction(mode == 3 ? 6 : 4, id));
            AppDatabase.getInstance().reminderDao().deleteShadows(remindId);
            var listener = repository.listener;
            if (listener != null)
                listener.emit(remindId);
        }
    }
}
