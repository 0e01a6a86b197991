/*
 * A single shared repository for pets, built lazily and holding a Retrofit PetService. Static
 * queries open Room paging sources over the PetDetail or Pets table. Instance loaders wrap
 * database or network work in a Single started on the background scheduler f_2.b, then hand its
 * result to a mapper inside a MapSource. getPetCount returns a count the same way. Nothing runs
 * until the returned source is subscribed.
 */
package app.pets2;

import app.db.query.DatabaseHolder;
import app.db.query.DbQueryTask2;
import app.db.query.PetPagingSource;
import app.glide.ApiClients;
import retrofit2.Retrofit;
import app.pet.ai.PetReminderHandler;
import app.reminder.MultiCallback;
import service.PetService;
import app.work.TaskDispatcher;

import androidx.room.RoomRawQuery;
import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import eb.f_2;
import app.rx.subjects.BadgeCounter;

import streams.ApiResult;

import Wa.e_2;

import io.reactivex.Single;

import operators.MapSource;

public final class PetRepository {
    public final PetService api;
    public long lastSyncTime;
    public BadgeCounter cacheStore;
    public final JallaVioCache jallaVio = new JallaVioCache();
    public static PetRepository instance;
    /**
     * The time until which the id in lastSyncTime is served from the store: 10 seconds after its
     * last fetch. The first 10000 ms is long past, so the first load always fetches.
     */
    public long syncIntervalMs = 10000;

    public PetRepository() {
        Retrofit retrofitClient = ApiClients.getApi();
        api = retrofitClient.create(PetService.class);
    }

    /**
     * The second null check inside the lock matters when two threads both see null at once: only
     * the first builds a repository, and the second returns it.
     */
    public static PetRepository getInstance() {
        if (instance == null) {
            synchronized (PetRepository.class) {
                if (instance == null) {
                    instance = new PetRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Both queries list only rows with status 2, sorted by sort ascending, with ties going newest
     * petId first. The array names the table the source is read from.
     */
    public static PetPagingSource queryPetDetails() {
        DatabaseHolder dao = AppDatabase.getInstance().petDao();
        RoomRawQuery sqlQuery = new RoomRawQuery("SELECT * FROM PetDetail WHERE status = 2 ORDER BY sort ASC, petId DESC");
        String[] tables = { "PetDetail" };
        AppDatabase_Impl db = (AppDatabase_Impl) dao.target;
        return new PetPagingSource(dao, sqlQuery, db, tables, 4);
    }

    public static PetPagingSource queryPets() {
        DatabaseHolder dao = AppDatabase.getInstance().petDao();
        RoomRawQuery sqlQuery = new RoomRawQuery("SELECT * FROM Pets WHERE status = 2 ORDER BY sort ASC, petId DESC");
        String[] tables = { "Pets" };
        AppDatabase_Impl db = (AppDatabase_Impl) dao.target;
        return new PetPagingSource(dao, sqlQuery, db, tables, 0);
    }


    /**
     * loadPetDetails follows the same path. Only the task number and the PetListMapper mode differ
     * (1 here, 2 there), and both mappers receive this repository.
     */
    public final MapSource loadCachedPets() {
        TaskDispatcher callable = new TaskDispatcher(15);
        ApiResult result = new ApiResult(callable, 1);
        io.reactivex.Single petsObs = result.subscribeOn(f_2.b);
        PetListMapper mapper = new PetListMapper(this, 1);
        return new MapSource(petsObs, mapper, 0);
    }

    /**
     * The same petId goes to the database task and to the mapper, so the mapped result refers to
     * the pet that was asked for.
     */
    public final MapSource loadPet(Long petId) {
        PetReminderHandler callable = new PetReminderHandler(8, petId);
        ApiResult result = new ApiResult(callable, 1);
        io.reactivex.Single map = result.subscribeOn(f_2.b);
        MultiCallback mapper = new MultiCallback(12, this, petId);
        return new MapSource(map, mapper, 0);
    }

    public final MapSource loadPetDetails() {
        TaskDispatcher callable = new TaskDispatcher(18);
        ApiResult result = new ApiResult(callable, 1);
        io.reactivex.Single map = result.subscribeOn(f_2.b);

        PetListMapper mapper = new PetListMapper(this, 2);
        return new MapSource(map, mapper, 0);
    }

    /**
     * A single request asks for up to 200 pets. No further pages are fetched.
     */
    public final MapSource fetchRemotePets() {
        JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("size", 200);
        jsonBody.addProperty("sortType", 6);
        jsonBody.addProperty("status", 0);

        // With subscribeOn, the HTTP call starts on the background scheduler when the source is
        // subscribed, not on the thread that calls this method.
        io.reactivex.Single call = api.listPets(jsonBody).subscribeOn(f_2.b);

        TaskDispatcher mapper = new TaskDispatcher(19);
        return new MapSource(call, mapper, 0);
    }

    /**
     * Counts the pets shown in the app (status 2) on the background scheduler.
     */
    public final La.k<Integer> getPetCount() {
        AppDatabase_Impl db = (AppDatabase_Impl) AppDatabase.getInstance().petDao().target;
        // fromCallable defers the blocking count until subscription. The query runs read-only,
        // outside a transaction.
        Single<Integer> count = Single.fromCallable(() -> (Integer) DBUtil.performBlocking(db, true, false, new DbQueryTask2(1)));
        return La.k.<Integer>adapt(count.subscribeOn(f_2.b));
    }
}
