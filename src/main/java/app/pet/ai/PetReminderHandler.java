/*
 * One class serves as several RxJava callbacks, and mode picks which branch runs. taskId is the id
 * that every branch works with. accept reacts to a server reply: if the code is 200, it runs a
 * blocking database task keyed by taskId on the DAO chosen by mode. In apply, mode 0 builds a
 * reminder request from the device uuid and taskId, mode 4 stores a returned reminder and reads it
 * back, and mode 6 loads the stored reminder. Mode 7 caches a profile card, and the default mode
 * checks that pets exist. subscribe and onSubscribe load a pet or reminder detail and emit an
 * empty object in place of null.
 */
package app.pet.ai;

import app.db.query.DaoCallable;
import app.db.query.DatabaseQuery;
import app.db.query.DbQueryTask;
import app.db.query.ResourceHelper;
import app.db.query.WalkEventHandler;

import reactive.ActionModeCallbacks;
import io.reactivex.Observable;
import reactive.Subscriber;

import operators.FetchStep;

import sinks.DocumentSink;

import app.detail.TaskRunnable;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.network.data.ResponseData;

import app.pets2.ProfileCard;

import app.glide.ApiClients;

import device.DeviceUtil;

import api.ReminderApi;

import remote.DatabaseHolder;

import java.util.List;

import io.reactivex.functions.Consumer;
import functions.Consumer2;

/**
 * The interfaces share one instance so that a single mode-tagged object can be passed as mapper,
 * consumer or source.
 */
public final class PetReminderHandler implements Consumer2, Consumer, ActionModeCallbacks, Subscriber {
    public final int mode;
    public final Long taskId;

    public PetReminderHandler(int mode, Long taskId) {
        this.mode = mode;
        this.taskId = taskId;
    }

    @Override
    public void accept(Object o) {
        ResponseData response = (ResponseData) o;
        switch (mode) {
            case 1:
                if (response.getCode() == 200) {
                    AppDatabase di = AppDatabase.getInstance();
                    app.db.query.WalkComponents reminderDao = di.noteDao();
                    reminderDao.getClass();
                    // The false and true flags ask Room for a writable, transactional run, unlike
                    // the reads below, which pass true and false.
                    DBUtil.performBlocking((AppDatabase_Impl) reminderDao.firstMatrix, false, true, new DbQueryTask(2, taskId));
                }
                return;
            case 2:
                if (response.getCode() == 200) {
                    WalkEventHandler walkDao = AppDatabase.getInstance().notificationDao();
                    // Unboxing requires taskId to be non-null in this branch.
                    long longValue = taskId;
                    walkDao.getClass();
                    DBUtil.performBlocking((AppDatabase_Impl) walkDao.view, false, true, new DatabaseQuery(14, longValue));
                }
                return;
            case 5:
                if (response.getCode() == 200) {
                    AppDatabase.getInstance().runInTransaction(new TaskRunnable(taskId, 11));
                }
                return;
            // Covers every mode other than 1, 2 and 5, including modes meant for apply. A reply
            // with code 200 then runs the pet DAO task.
            default:
                if (response.getCode() == 200) {
                    app.db.query.DatabaseHolder petDao = AppDatabase.getInstance().petDao();
                    petDao.getClass();
                    DBUtil.performBlocking((AppDatabase_Impl) petDao.target, false, true, new DbQueryTask(4, taskId));
                }
                return;
        }
    }

    @Override
    public Object apply(Object o) {
        switch (mode) {
            case 0:
                {
                    Long id = (Long) o;
                    // The incoming value is ignored. When this handler is used as a polling
                    // mapper, every tick sends the same request built from taskId.
                    DatabaseHolder manager = DatabaseHolder.getInstance();
                    Long taskId = this.taskId;
                    // Dereferencing taskId makes a null id fail here, before any request is built.
                    taskId.getClass();
                    manager.getClass();
                    JsonObject params = new JsonObject();
                    params.addProperty("uuid", DeviceUtil.getUuid());
                    params.addProperty("taskId", taskId);
                    // The API client is created on first use and cached in manager.target, so
                    // repeated ticks reuse one instance.
                    if (((ReminderApi) manager.target) == null) {
                        manager.target = (ReminderApi) ApiClients.getApi().create(ReminderApi.class);
                    }
                    return ((ReminderApi) manager.target).getReminder(params).toObservable();
                }
            case 4:
                {
                    ResponseData response = (ResponseData) o;
                    if (response.getCode() == 200) {
                        // The server's reminder is written first and then read back by taskId, so
                        // downstream receives the stored joined detail rather than the raw entity.
                        ResourceHelper manager = AppDatabase.getInstance().reminderDao();
                        ReminderEntity entity = (ReminderEntity) response.getData();
                        manager.getClass();
                        DBUtil.performBlocking((AppDatabase_Impl) manager.target, false, true, new DaoCallable(22, manager, entity));
                        ResourceHelper det = AppDatabase.getInstance().reminderDao();
                        det.getClass();
                        ReminderDetail newPetEntity = (ReminderDetail) DBUtil.performBlocking((AppDatabase_Impl) det.target, true, false, new DbQueryTask(7, taskId));
                        return Observable.just(newPetEntity);
                    }
                    // On a non-200 reply the stream still emits a value rather than an error. It
                    // is an empty detail whose title carries the server message.
                    ReminderDetail newPetEntity = new ReminderDetail();
                    newPetEntity.setTitle(response.getMessage());
                    return Observable.just(newPetEntity);
                }
            case 6:
                {
                    List reminderEntityList = (List) o;
                    ResourceHelper det = AppDatabase.getInstance().reminderDao();
                    det.getClass();
                    // The incoming list is not used. The result comes only from the stored
                    // reminder for taskId, and an error is emitted when there is none.
                    ReminderDetail newPetEntity = (ReminderDetail) DBUtil.performBlocking((AppDatabase_Impl) det.target, true, false, new DbQueryTask(6, taskId));
                    return newPetEntity == null ? Observable.error(new Throwable("none reminder!")) : Observable.just(newPetEntity);
                }
            case 7:
                {
                    ResponseData response = (ResponseData) o;
                    if (response.getCode() != 200) {
                        return Observable.error(new Throwable(response.getMessage()));
                    }
                    AppCache cache = AppCache.getInstance();
                    // The cache key joins a fixed prefix with the id. For example, taskId 42 gives
                    // "b_card42", and a null id gives "b_cardnull".
                    String key = "b_card" + taskId;
                    cache.putObject(response.getData(), key);
                    return Observable.just((ProfileCard) response.getData());
                }
            default:
                {
                    List pets = (List) o;
                    Long taskId = this.taskId;
                    // An empty pet list becomes an error. Otherwise the detail is loaded by
                    // taskId, or through loadPetDetail when taskId is null.
                    return pets.isEmpty() ? Observable.error(new Throwable("pet is null")) : Observable.just(taskId == null ? AppDatabase.getInstance().petDao().loadPetDetail() : AppDatabase.getInstance().petDao().loadPetDetailById(taskId));
                }
        }
    }

    @Override
    public void subscribe(FetchStep emitter) {
        // This method ignores mode and always loads a pet.
        PetDetail pet;
        Long taskId = this.taskId;
        if (taskId == null) {
            pet = AppDatabase.getInstance().petDao().loadPetDetail();
        } else {
            pet = AppDatabase.getInstance().petDao().loadPetDetailById(taskId);
        }
        PetDetail newPetEntity = pet;
        if (newPetEntity == null) {
            newPetEntity = new PetDetail();
        }
        emitter.onSuccess(newPetEntity);
        emitter.onComplete();
    }

    @Override
    public void onSubscribe(DocumentSink emitter) {
        switch (mode) {
            case 3:
                {
                    ResourceHelper det = AppDatabase.getInstance().reminderDao();
                    det.getClass();
                    ReminderDetail reminderDetail = (ReminderDetail) DBUtil.performBlocking((AppDatabase_Impl) det.target, true, false, new DbQueryTask(6, taskId));
                    // An empty detail stands in for a missing reminder, so subscribers always get
                    // a value.
                    if (reminderDetail == null) {
                        reminderDetail = new ReminderDetail();
                    }
                    emitter.onSuccess(reminderDetail);
                    return;
                }
            default:
                {
                    PetDetail pet;
                    Long taskId = this.taskId;
                    if (taskId == null) {
                        pet = AppDatabase.getInstance().petDao().loadPetDetail();
                    } else {
                        pet = AppDatabase.getInstance().petDao().loadPetDetailById(taskId);
                    }
                    emitter.onSuccess(pet == null ? new PetDetail() : pet);
                    return;
                }
        }
    }
}
