/*
 * Gathers many small reactive steps in one class, with kind choosing which step runs. accept
 * consumes responses, errors or counters, and apply turns server responses and record ids into
 * Observables. create hands out a Firebase executor, and subscribe emits the logged-in user's
 * cached profile card. Several apply kinds and accept kind 0 do blocking Room database work on the
 * calling thread before returning. Non-200 responses and missing records come back from apply as
 * Observable.error, not as thrown exceptions.
 */
package garlador.callbacks;

import app.db.query.WalkEventHandler;

import app.db.query.DaoCallable;
import app.db.query.DatabaseQuery;
import app.db.query.DatabaseCallbacks;

import reactive.ActionModeCallbacks;
import io.reactivex.Observable;

import app.util3.AndroidUtils;

import io.reactivex.functions.Consumer;
import functions.Consumer2;

import registrars.DeviceWriteTask;
import registrars.FetchStep;

import app.repository.DictRepository;
import app.repository.DietRepositoryHolder;
import app.repository.GroomingRepositoryHolder;

import emitters.DocumentSink;

import events.Combinable;
import events.Payload;

import android.widget.Toast;

import androidx.room.util.DBUtil;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrarAccess;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.screenwidget.VIPWidgetProvider;

import app.vip.PaymentRecord;
import app.pets2.PetFeatureSettings;
import app.pets2.PetRepository;
import app.pets2.ProfileCard;

import crashlytics.session.CrashReporter;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class ResultHandler implements Consumer, Consumer2, ActionModeCallbacks, FetchStep, Combinable, DeviceWriteTask {
    /**
     * Fixed at construction. Each switch sends kinds it does not list to its default branch, so a
     * kind that doesn't match the value passed in leads to the default behaviour or a cast
     * failure.
     */
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Payload payload) {

}

@Override
    public void accept(Object value) {

    // Kinds 0, 1 and 4 have their own branches. Every other kind expects an Integer and ignores
    // it.
    switch (this.kind) {
        case 0:
            {
                ResponseData response = (ResponseData) value;
                // Only a code 200 response is stored: its data, taken as a NotificationEntity, is
                // written through the notification DAO in a blocking call. Any other code is
                // dropped silently.
                if (response.getCode() == 200) {
                    WalkEventHandler notificationDao = AppDatabase.getInstance().notificationDao();
                    NotificationEntity entity = (NotificationEntity) response.getData();
                    DaoCallable callable = new DaoCallable(1, notificationDao, entity);
                    DBUtil.performBlocking((AppDatabase_Impl) notificationDao.view, false, true, callable);
                }
                return;
            }
        case 1:
            {
                Throwable throwable = (Throwable) value;
                // Uses the application context, so the toast does not need an activity.
                Toast.makeText(AndroidUtils.app, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
        case 4:
            {
                Throwable throwable = (Throwable) value;
                // only touches the widget class
                int size = VIPWidgetProvider.cardSize;
                return;
            }
        default:
            {
                Integer integer = (Integer) value;
                return;
            }
    }
}

@Override
    public Object apply(Object value) {

    // Response kinds check for code 200 and either pass data on or store it first. Id kinds load a
    // record by id and emit it or an error.
    switch (this.kind) {
        case 5:
            {
                ResponseData response = (ResponseData) value;
                // Kind 5 has two checks. A non-200 code fails with the server message, and a 200
                // response whose record disallows payment fails with that record's own message.
                // Only an allowed record is emitted.
                if (response.getCode() != 200) {
                    return Observable.error(new Throwable(response.getMessage()));
                } else {
                    PaymentRecord record = (PaymentRecord) response.getData();
                    return !record.isAllowPay() ? Observable.error(new Throwable(record.getMessage())) : Observable.just(record);
                }
            }
        case 6:
            {
                ResponseData response = (ResponseData) value;
                if (response.getCode() != 200) {
                    return Observable.error(new Throwable(response.getMessage()));
                } else {
                    return Observable.just((List)response.getData());
                }
            }
        case 9:
            {
                // Loads a behaviour record by id with a blocking read. A missing record becomes
                // Observable.error with the fixed text, so downstream sees a failure rather than
                // an empty stream.
                Long aLong = (Long) value;
                DictRepository.getInstance();
                DatabaseCallbacks recordDao = AppDatabase.getInstance().recordDao();
                DatabaseQuery query = new DatabaseQuery(17, aLong);
                BehaviorEntity entity = (BehaviorEntity) DBUtil.performBlocking((AppDatabase_Impl) recordDao.database,
                        true, false, query);
                return entity == null ?
                        Observable.error(new Throwable("data is exist!")) : Observable.just(entity);
            }
        case 10:
            {
                // The incoming value is ignored and the kind only picks the dictionary to load.
                // For example, kind 10 loads dictionary 14, 11 loads 15, 12 loads 16, 15 loads 18
                // and 16 loads 17.
                Boolean flag = (Boolean) value;
                return DictRepository.getInstance().loadDict(14);
            }
        case 11:
            {
                List list = (List) value;
                return DictRepository.getInstance().loadDict(15);
            }
        case 12:
            {
                List list = (List) value;
                return DictRepository.getInstance().loadDict(16);
            }
        case 13:
            {
                Long aLong = (Long) value;
                // Loads the diet record and then the pet for the same id value into one holder.
                // The pet is queried only after the diet is found, and either one missing ends in
                // Observable.error.
                DietRepositoryHolder dietRepositoryHolder = new DietRepositoryHolder();
                DictRepository.getInstance();
                DatabaseCallbacks recordDao = AppDatabase.getInstance().recordDao();
                DatabaseQuery query = new DatabaseQuery(18, aLong);
                dietRepositoryHolder.diet = (DietEntity) DBUtil.performBlocking((AppDatabase_Impl) recordDao.database,
                        true, false, query);
                if (dietRepositoryHolder.diet == null) {
                    return Observable.error(new Throwable("data is exist!"));
                }
                PetRepository.getInstance();
                // The assignment inside the test stores the pet on the holder before the null
                // check, so the emitted holder carries both diet and pet.
                return (dietRepositoryHolder.pet = AppDatabase.getInstance().petDao().loadPetDetailById(aLong)) == null ? Observable.error(new Throwable("data is exist!")) : Observable.just(dietRepositoryHolder);
            }
        case 14:
            {
                Long aLong = (Long) value;
                // This is the same two-step lookup as kind 13, but it uses query 19 and a grooming
                // record.
                GroomingRepositoryHolder holder = new GroomingRepositoryHolder();
                DictRepository.getInstance();
                DatabaseCallbacks recordDao = AppDatabase.getInstance().recordDao();
                DatabaseQuery query = new DatabaseQuery(19, aLong);
                holder.grooming = (GroomingEntity) DBUtil.performBlocking((AppDatabase_Impl) recordDao.database,
                        true, false, query);
                if (holder.grooming == null) {
                    return Observable.error(new Throwable("data is exist!"));
                }
                PetRepository.getInstance();
                return (holder.pet = AppDatabase.getInstance().petDao().loadPetDetailById(aLong)) == null ? Observable.error(new Throwable("data is exist!")) : Observable.just(holder);
            }
        case 15:
            {
                Boolean flag = (Boolean) value;
                return DictRepository.getInstance().loadDict(18);
            }
        case 16:
            {
                List list = (List) value;
                return DictRepository.getInstance().loadDict(17);
            }
        case 17:
            {
                // This is a single lookup like kind 9, but it uses query 20 and a health record.
                Long aLong = (Long) value;
                DictRepository.getInstance();
                DatabaseCallbacks recordDao = AppDatabase.getInstance().recordDao();
                DatabaseQuery query = new DatabaseQuery(20, aLong);
                HealthEntity entity = (HealthEntity) DBUtil.performBlocking((AppDatabase_Impl) recordDao.database,
                        true, false, query);
                return entity == null ?
                        Observable.error(new Throwable("data is exist!")) : Observable.just(entity);
            }
        case 20:
            {
                ResponseData response = (ResponseData) value;
                // Turns a response into a success flag: only code 200 emits true, and the data is
                // not read.
                if (response.getCode() != 200) {
                    return Observable.error(new Throwable(response.getMessage()));
                } else {
                    return Observable.just(Boolean.TRUE);
                }
            }
        case 21:
            {
                ResponseData response = (ResponseData) value;
                // Stores the returned diet entity with a blocking database write before emitting
                // it, so subscribers see it only after it has been saved.
                if (response.getCode() == 200) {
                    DietEntity entity = (DietEntity) response.getData();
                    DatabaseCallbacks recordDao = AppDatabase.getInstance().recordDao();
                    DaoCallable callable = new DaoCallable(11, recordDao, entity);
                    DBUtil.performBlocking((AppDatabase_Impl) recordDao.database, false, true, callable);
                    return Observable.just(entity);
                } else {
                    return Observable.error(new Throwable(response.getMessage()));
                }
            }
        case 22:
            {
                ResponseData response = (ResponseData) value;
                if (response.getCode() == 200) {
                    // This is the same store-then-emit pattern as kind 21, for behaviour records
                    // with DaoCallable 10.
                    BehaviorEntity entity = (BehaviorEntity) response.getData();
                    DatabaseCallbacks recordDao = AppDatabase.getInstance().recordDao();
                    DaoCallable callable = new DaoCallable(10, recordDao, entity);
                    DBUtil.performBlocking((AppDatabase_Impl) recordDao.database, false, true, callable);
                    return Observable.just(entity);
                } else {
                    return Observable.error(new Throwable(response.getMessage()));
                }
            }
        case 23:
            {
                ResponseData response = (ResponseData) value;
                if (response.getCode() != 200) {
                    return Observable.error(new Throwable(response.getMessage()));
                } else {
                    // Passes the profile card through without storing it.
                    return Observable.just((ProfileCard)response.getData());
                }
            }
        case 24:
            {
                ResponseData response = (ResponseData) value;
                if (response.getCode() != 200) {
                    return Observable.error(new Throwable(response.getMessage()));
                } else {
                    return Observable.just((PetFeatureSettings)response.getData());
                }
            }
        case 25:
            {
                ResponseData response = (ResponseData) value;
                // This is the same store-then-emit pattern for grooming records, with DaoCallable
                // 8.
                if (response.getCode() == 200) {
                    GroomingEntity entity = (GroomingEntity) response.getData();
                    DatabaseCallbacks recordDao = AppDatabase.getInstance().recordDao();
                    DaoCallable callable = new DaoCallable(8, recordDao, entity);
                    DBUtil.performBlocking((AppDatabase_Impl) recordDao.database, false, true, callable);
                    return Observable.just(entity);
                } else {
                    return Observable.error(new Throwable(response.getMessage()));
                }
            }
        default:
            {
                // Any kind not listed above is treated as a health-record response and is stored
                // and emitted the same way.
                ResponseData response = (ResponseData) value;
                if (response.getCode() == 200) {
                    HealthEntity entity = (HealthEntity) response.getData();
                    DatabaseCallbacks recordDao = AppDatabase.getInstance().recordDao();
                    DaoCallable callable = new DaoCallable(9, recordDao, entity);
                    DBUtil.performBlocking((AppDatabase_Impl) recordDao.database, false, true, callable);
                    return Observable.just(entity);
                } else {
                    return Observable.error(new Throwable(response.getMessage()));
                }
            }
    }

}

@Override
    public List process(ComponentRegistrar registrar) {

    // Returns the registrar's own component list without checking kind.
    return registrar.getComponents();
}

    @Override
    public Object create(CrashReporter reporter) {

        // Kind 28 returns the background executor and every other kind returns the blocking one;
        // the reporter argument is not read.
        switch (this.kind) {
        case 28:
            {
                return (ScheduledExecutorService)ExecutorsRegistrarAccess.background().get();
            }
        default:
            {
                return (ScheduledExecutorService)ExecutorsRegistrarAccess.blocking().get();
            }
    }
    }

    @Override
    public void subscribe(DocumentSink intObjSortedMap) {

        // The checks run in order: a logged-in user, then a non-zero VIP level, then a cached
        // card. The first check that fails calls onError and returns, so at most one signal is
        // sent.
        AppCache cache = AppCache.getInstance();
        UserEntity online = (UserEntity)cache.getObject("onlineuser", UserEntity.class);
        if (online == null) {
            intObjSortedMap.onError(new Throwable("no login"));
            return;
        }
        // A null VIP level is treated the same as 0.
        if (online.getVipLevel() == null || online.getVipLevel().intValue() == 0) {
            intObjSortedMap.onError(new Throwable("no vip"));
            return;
        }
        // Switches the active database to this member before the card lookup, even when the card
        // turns out to be missing.
        AppDatabase.switchDatabase(online.getMemberId());
        // The cache key is the fixed prefix plus the member id; for example, member id 42 gives
        // the key b_card42.
        ProfileCard card = (ProfileCard)cache.getObject("b_card" + online.getMemberId(), ProfileCard.class);
        if (card == null) {
            intObjSortedMap.onError(new Throwable("no card"));
        } else {
            intObjSortedMap.onSuccess(card);
        }

}
}
