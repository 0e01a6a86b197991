/*
 * One class implements several callback interfaces, and the int chosen at construction selects
 * which branch of each method runs, so the same number can mean different work in apply, h or
 * accept. Most apply branches take a server ResponseData, treat code 200 as success and hand the
 * payload to k.b; other codes send a Throwable with the server message to k.a. Some branches also
 * write to AppCache, to PetState.hasPets or to Room tables through DBUtil.performBlocking. The h
 * branches push one result into the emitter: running a chain of table tasks, a
 * once-per-calendar-day tarot gate keyed on "tarot_ad_key", and pet counts, lists or details. The
 * final type is the only instance state; everything else shared is static or singleton.
 */
package app.work;

import app.db.query.PersistenceAdapter;

import androidx.paging.RemoteMediator;
import app.db.query.DbQueryTask2;
import app.db.query.DatabaseTask;
import app.db.query.DaoTask;
import app.db.query.DatabaseHolder;
import app.db.query.DatabaseCallbacks;

import La.d_2;
import La.k;
import La.m_2;

import Va.C_2;

import app.ads.SessionManager;

import app.dateformat.DateFormats;

import app.model.ResultInfo;

import app.pets2.PetBreeds;
import app.pets2.PetRepository;

import app.state.PetState;

import app.sync.SyncTask;


import app.util.ResourceUtils;

import androidx.room.util.DBUtil;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.garlador.client.data.AppCache;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.BreedEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.tarot.PetTarotActivity;

import e5.E0_2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import y2.e_2;

// Shared callback implementation; the constructor argument selects which callback body runs.
public final class TaskDispatcher implements Pa.c_2, m_2, e_2, d_2, W4.d_2, Pa.b_2 {
    /**
     * Read only inside the switch statements; a value with no case of its own falls to that
     * method's default branch.
     */
    public final int type;

    public TaskDispatcher(int type) {
        this.type = type;
    }

    /**
     * The argument is ignored for every type.
     */
    @Override
    public void accept(Object o) {
        switch (this.type) {
            case 25:
                break;
            default:
                {
                    int state = ScanActivity.INITIAL_VALUE;
                    break;
                }
        }
    }

    /**
     * Most branches cast the input to ResponseData, so a type given the wrong input fails with
     * ClassCastException at the cast.
     */
    @Override
    public Object apply(Object o) {
        switch (this.type) {
            case 0:
                {
                    ResponseData data = (ResponseData) o;
                    // A code other than 200 uses the server message, for example code 401 gives a
                    // Throwable whose message is getMsg(); code 200 casts the payload to
                    // NotificationSettings.
                    return data.getCode() != 200 ? k.a(new Throwable(data.getMsg()))
                            : k.b((NotificationSettings) data.getData());
                }
            case 1:
                {
                    ResponseData data = (ResponseData) o;
                    // On success the whole response is passed on, not just its payload.
                    return data.getCode() != 200 ? k.a(new Throwable(data.getMsg())) : k.b(data);
                }
            case 2:
                {
                    ResponseData data = (ResponseData) o;
                    return data.getCode() != 200 ? k.a(new Throwable(data.getMsg()))
                            : k.b((UnitSettings) data.getData());
                }
            case 4:
                // The input is ignored; the result is whatever login() returns.
                return SessionManager.getInstance().login();
            case 5:
                return Boolean.TRUE;
            case 6:
                {
                    ResponseData data = (ResponseData) o;
                    // Success carries TRUE, and the payload is dropped.
                    return data.getCode() != 200 ? k.a(new Throwable(data.getMsg())) : k.b(Boolean.TRUE);
                }
            case 7:
                {
                    E0_2 event = (E0_2) o;
                    // The string from f5.a_2.a.h is encoded as UTF-8 bytes, which every Java
                    // platform supports.
                    return f5.a_2.a.h(event).getBytes(Charset.forName("UTF-8"));
                }
            case 11:
                {
                    ResponseData data = (ResponseData) o;
                    // The payload is cast to a raw List, so element types are not checked here.
                    return data.getCode() == 200 ? k.b((List) data.getData()) : k.a(new Throwable(data.getMsg()));
                }
            case 12:
                {
                    ResponseData data = (ResponseData) o;
                    UserEntity entity;
                    // Only on success is the user cached under "onlineuser" before it is returned;
                    // any other code returns null and leaves the cache unchanged.
                    if (data.getCode() == 200) {
                        AppCache.getInstance().putObject(data.getData(), "onlineuser");
                        entity = (UserEntity) data.getData();
                    } else {
                        entity = null;
                    }
                    return entity;
                }
            case 13:
                {
                    ResponseData data = (ResponseData) o;
                    Integer count;
                    if (data.getCode() == 200) {
                        // Cats are added first and dogs second, each tagged with its type. For
                        // example, 3 cats and 2 dogs give 5 entries plus the "other" entry, 6 in
                        // all.
                        ArrayList list = new ArrayList<>();
                        List cats = ((PetBreeds) data.getData()).getCats();
                        int catCount = cats.size();
                        for (int i = 0; i < catCount; i++) {
                            BreedEntity entity = (BreedEntity) cats.get(i);
                            entity.setType("cat");
                            list.add(entity);
                        }
                        List dogs = ((PetBreeds) data.getData()).getDogs();
                        int dogCount = dogs.size();
                        for (int i = 0; i < dogCount; i++) {
                            BreedEntity entity = (BreedEntity) dogs.get(i);
                            entity.setType("dog");
                            list.add(entity);
                        }
                        // An extra entry with breedId 0 and a name from a string resource is
                        // always appended last.
                        BreedEntity other = new BreedEntity();
                        other.setType("other");
                        other.setBreedId(0);
                        other.setBreedName(ResourceUtils.getString(2132018593));
                        list.add(other);
                        PersistenceAdapter breedDao = AppDatabase.getInstance().breedDao();
                        DaoTask task = new DaoTask(4, breedDao, list);
                        // The merged list is handed to DaoTask(4) as a write, not read-only,
                        // inside a transaction; the call blocks until it finishes.
                        DBUtil.performBlocking((AppDatabase_Impl) breedDao.context, false, true, task);
                        // The count includes the "other" entry, so success returns at least 1 and
                        // failure returns 0.
                        count = list.size();
                    } else {
                        count = 0;
                    }
                    return count;
                }
            case 16:
                {
                    C_2 result;
                    // An empty input skips the database; otherwise a null detail is replaced, so
                    // the result is never null.
                    if (((List) o).isEmpty()) {
                        result = k.b(new PetDetail());
                    } else {
                        PetDetail detail = AppDatabase.getInstance().petDao().loadPetDetail();
                        result = k.b(detail == null ? new PetDetail() : detail);
                    }
                    return result;
                }
            case 19:
                {
                    ResponseData data = (ResponseDataV2) o;
                    C_2 result;
                    if (data.getCode() == 200) {
                        ArrayList list = new ArrayList<>();
                        // Each pet's sort is its position in the server list, and only status 2
                        // pets are returned. For example, statuses [1,2,2] get sorts 0,1,2 and
                        // return two pets.
                        List pets = ((ResponseDataV2.DataV2) data.getData()).getList();
                        int size = pets.size();
                        for (int i = 0; i < size; i++) {
                            PetEntity entity = (PetEntity) pets.get(i);
                            entity.setSort(i);
                            if (entity.getStatus() == 2) {
                                list.add(entity);
                            }
                        }
                        PetRepository.getInstance();
                        // The full list, including pets with other statuses, goes to SyncTask(7)
                        // inside one transaction.
                        AppDatabase.getInstance().runInTransaction(new SyncTask(7, pets, true));
                        // hasPets follows the filtered list, so pets that exist only with other
                        // statuses leave it false.
                        PetState.hasPets = !list.isEmpty();
                        result = k.b(list);
                    } else {
                        PetState.hasPets = Boolean.FALSE;
                        // The HTTP-style code is kept as the cause's message; for example, code
                        // 500 gives a cause with message "500".
                        result = k.a(new Throwable(data.getMsg(), new Throwable(String.valueOf(data.getCode()))));
                    }
                    return result;
                }
            case 21:
                // The input is ignored; Success(true) marks the end of pagination in Paging's
                // RemoteMediator.
                return new RemoteMediator.MediatorResult.Success(true);
            case 26:
                // The input must be a Throwable, otherwise the cast throws.
                return new RemoteMediator.MediatorResult.Error((Throwable) o);
            case 28:
                return new RemoteMediator.MediatorResult.Success(true);
            default:
                {
                    // Every type without its own case lands here, expecting a ResultInfo payload.
                    ResponseData data = (ResponseData) o;
                    return data.getCode() == 200 ? k.b((ResultInfo) data.getData()) : k.a(new Throwable(data.getMsg()));
                }
        }
    }

    @Override
    public void b(Va.e_2 emitter) {
        // The breed count is read with DatabaseTask(5), read-only and outside a transaction; the
        // value is emitted before c() is called.
        PersistenceAdapter breedDao = AppDatabase.getInstance().breedDao();
        DatabaseTask task = new DatabaseTask(5);
        Integer count = (Integer) DBUtil.performBlocking((AppDatabase_Impl) breedDao.context, true, false, task);
        emitter.e(count);
        emitter.c();
    }

    /**
     * Type picks the TransportRegistrar factory: 22 the current backend, all others the legacy one.
     */
    @Override
    public Object d(h5.b_2 container) {
        // TransportRegistrar's factories: the same runtime, the current CCT backend for 22 and the
        // legacy one otherwise.
        TransportRuntime.initialize(container.b(Context.class));
        // initialize must run before getInstance, which fails on an uninitialized runtime.
        return TransportRuntime.getInstance().newFactory(this.type == 22 ? CCTDestination.INSTANCE : CCTDestination.LEGACY_INSTANCE);
    }

    @Override
    public void h(Wa.a_2 emitter) {
        // Each branch calls the emitter's c once and returns; no branch catches exceptions, so a
        // thrown error skips c.
        switch (this.type) {
            case 3:
                {
                    // Clears the local tables one after another, then reports success.
                    DatabaseCallbacks recordDao = AppDatabase.getInstance().recordDao();
                    // Each step fetches the DAO again and runs as its own write transaction, so if
                    // one step throws, earlier steps stay committed and TRUE is never emitted.
                    DBUtil.performBlocking((AppDatabase_Impl) recordDao.database, false, true, new DatabaseTask(19));
                    DatabaseCallbacks recordDao1 = AppDatabase.getInstance().recordDao();
                    DBUtil.performBlocking((AppDatabase_Impl) recordDao1.database, false, true, new DatabaseTask(26));
                    DatabaseCallbacks recordDao2 = AppDatabase.getInstance().recordDao();
                    DBUtil.performBlocking((AppDatabase_Impl) recordDao2.database, false, true, new DatabaseTask(27));
                    DatabaseCallbacks recordDao3 = AppDatabase.getInstance().recordDao();
                    DBUtil.performBlocking((AppDatabase_Impl) recordDao3.database, false, true, new DatabaseTask(17));
                    DatabaseCallbacks recordDao4 = AppDatabase.getInstance().recordDao();
                    DBUtil.performBlocking((AppDatabase_Impl) recordDao4.database, false, true, new DatabaseTask(18));
                    PersistenceAdapter breedDao = AppDatabase.getInstance().breedDao();
                    DBUtil.performBlocking((AppDatabase_Impl) breedDao.context, false, true, new DatabaseTask(6));
                    app.db.query.TaskDao accountDao = AppDatabase.getInstance().taskDao();
                    // This DAO exposes its database as a field used without a cast.
                    DBUtil.performBlocking(accountDao.db, false, true, new DbQueryTask2(27));
                    DatabaseCallbacks entryDao = AppDatabase.getInstance().recordDao();
                    DBUtil.performBlocking((AppDatabase_Impl) entryDao.database, false, true, new DbQueryTask2(21));
                    DatabaseCallbacks entryDao1 = AppDatabase.getInstance().recordDao();
                    DBUtil.performBlocking((AppDatabase_Impl) entryDao1.database, false, true, new DbQueryTask2(19));
                    DatabaseCallbacks entryDao2 = AppDatabase.getInstance().recordDao();
                    DBUtil.performBlocking((AppDatabase_Impl) entryDao2.database, false, true, new DbQueryTask2(20));
                    DatabaseCallbacks entryDao3 = AppDatabase.getInstance().recordDao();
                    DBUtil.performBlocking((AppDatabase_Impl) entryDao3.database, false, true, new DbQueryTask2(9));
                    DatabaseCallbacks entryDao4 = AppDatabase.getInstance().recordDao();
                    DBUtil.performBlocking((AppDatabase_Impl) entryDao4.database, false, true, new DbQueryTask2(8));
                    DatabaseCallbacks entryDao5 = AppDatabase.getInstance().recordDao();
                    DBUtil.performBlocking((AppDatabase_Impl) entryDao5.database, false, true, new DbQueryTask2(10));
                    DatabaseCallbacks entryDao6 = AppDatabase.getInstance().recordDao();
                    DBUtil.performBlocking((AppDatabase_Impl) entryDao6.database, false, true, new DbQueryTask2(6));
                    DatabaseCallbacks entryDao7 = AppDatabase.getInstance().recordDao();
                    DBUtil.performBlocking((AppDatabase_Impl) entryDao7.database, false, true, new DbQueryTask2(7));
                    // TRUE is reached only after all fifteen tasks complete in order.
                    emitter.c(Boolean.TRUE);
                    return;
                }
            case 8:
                {
                    int state = PetTarotActivity.staticState;
                    // A missing key means the gate has never been recorded, so the check is
                    // skipped, the time is stored and TRUE is emitted.
                    Long lastShown = (Long) AppCache.getInstance().getObject("tarot_ad_key", Long.class);
                    if (lastShown != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long lastShownMillis = lastShown;
                        // Reuses the shared DateFormats.now and overwrites its time. Both
                        // instants are cut to start of day, so only the calendar day counts. Last
                        // shown at 23:50 yesterday with now at 00:10 counts as a new day.
                        Calendar calendar = DateFormats.now;
                        calendar.setTimeInMillis(currentTimeMillis);
                        DateFormats.clearTimeOfDay(calendar);
                        long today = calendar.getTimeInMillis();
                        calendar.setTimeInMillis(lastShownMillis);
                        DateFormats.clearTimeOfDay(calendar);
                        // Already recorded today: only VIP users get it again.
                        if (today <= calendar.getTimeInMillis()) {
                            UserEntity user = app.session.SessionManager.getCurrentUser();
                            // In this branch the stored timestamp is not refreshed; TRUE comes
                            // only for a current user whose VIP level is above 0.
                            emitter.c(user != null && user.getVipLevel().intValue() > 0);
                            return;
                        }
                    }
                    // The current time is recorded, so a later call on the same day goes through
                    // the check above.
                    AppCache.getInstance().putObject(System.currentTimeMillis(), "tarot_ad_key");
                    emitter.c(Boolean.TRUE);
                    return;
                }
            case 9:
                {
                    int state = PetTarotActivity.staticState;
                    // The same day test as type 8, but it never writes "tarot_ad_key" and ignores
                    // VIP level. A stored time from today gives FALSE, and a missing or earlier
                    // one gives TRUE.
                    Long lastShown = (Long) AppCache.getInstance().getObject("tarot_ad_key", Long.class);
                    if (lastShown != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long lastShownMillis = lastShown;
                        Calendar calendar = DateFormats.now;
                        calendar.setTimeInMillis(currentTimeMillis);
                        DateFormats.clearTimeOfDay(calendar);
                        long today = calendar.getTimeInMillis();
                        calendar.setTimeInMillis(lastShownMillis);
                        DateFormats.clearTimeOfDay(calendar);
                        if (today <= calendar.getTimeInMillis()) {
                            emitter.c(Boolean.FALSE);
                            return;
                        }
                    }
                    emitter.c(Boolean.TRUE);
                    return;
                }
            case 14:
                {
                    DatabaseHolder petDao = AppDatabase.getInstance().petDao();
                    DbQueryTask2 query = new DbQueryTask2(1);
                    // The count is read with DbQueryTask2(1), read-only and outside a transaction.
                    Integer count = (Integer) DBUtil.performBlocking((AppDatabase_Impl) petDao.target, true, false, query);
                    emitter.c(count);
                    return;
                }
            case 15:
                {
                    PetDetail petDetail = AppDatabase.getInstance().petDao().loadPetDetail();
                    // A missing detail is replaced with an empty PetDetail, so the emitter never
                    // receives null.
                    emitter.c(petDetail == null ? new PetDetail() : petDetail);
                    return;
                }
            case 17:
                {
                    DatabaseHolder petDao = AppDatabase.getInstance().petDao();
                    DbQueryTask2 query = new DbQueryTask2(2);
                    // The query result is cast to a raw List, so element types are not checked
                    // here.
                    emitter.c((List) DBUtil.performBlocking((AppDatabase_Impl) petDao.target, true, false, query));
                    return;
                }
            // Like type 17, but runs DbQueryTask2 3 instead of 2.
            default:
                {
                    DatabaseHolder petDao = AppDatabase.getInstance().petDao();
                    DbQueryTask2 query = new DbQueryTask2(3);
                    emitter.c((List) DBUtil.performBlocking((AppDatabase_Impl) petDao.target, true, false, query));
                    return;
                }
        }
    }
}
