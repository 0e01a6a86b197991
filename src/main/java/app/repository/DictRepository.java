package app.repository;

import api.DictConfigApi;
import api.PetApi;

import app.db.query.DatabaseCallbacks;
import app.db.query.DbQueryTask2;
import app.glide.ApiClients;
import app.pet.PetWidgetLoader;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import device.DeviceUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

/**
 * The pet profile calls (diet, behavior, grooming, health, privacy, brands) through api, and the
 * option dictionaries 11 to 18 that the profile editors choose from. Each dictionary is kept in
 * its own Opt table: 11 health conditions, 12 allergies, 13 foods, 14 behaviors, 15 alone times,
 * 16 exercise times, 17 washing times and 18 washing temperatures.
 */
public final class DictRepository {
    public static DictRepository instance;
    public final PetApi api;
    public final DictConfigApi dictApi;

    public DictRepository() {
        Retrofit retrofit = ApiClients.getApi();
        api = retrofit.create(PetApi.class);
        dictApi = retrofit.create(DictConfigApi.class);
    }

    public static DictRepository getInstance() {
        if (instance == null) {
            synchronized (DictRepository.class) {
                if (instance == null) {
                    instance = new DictRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Requests one dictionary from the server. On a 200 answer its table is replaced by the
     * entries, which are then emitted; any other code fails with the server message.
     */
    public final Observable fetchDict(int type) {
        JsonObject params = new JsonObject();
        params.addProperty("type", Integer.valueOf(type));
        params.addProperty("uuid", DeviceUtil.getUuid());
        return ((Single) dictApi.listDicts(params))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new PetWidgetLoader(type, 3))
                .toObservable();
    }

    /**
     * Like fetchDict, but when the request fails the entries stored by an earlier fetch are
     * emitted instead, so an editor still gets its choices offline.
     */
    public final Observable loadDict(final int type) {
        return fetchDict(type).onErrorReturn(error -> getEntries(type));
    }

    /**
     * The stored entries of one dictionary, in table order. This reads the database on the
     * calling thread.
     */
    public static List getEntries(int type) {
        int query;
        switch (type) {
            case 11:
                query = 16;
                break;
            case 12:
                query = 18;
                break;
            case 13:
                query = 13;
                break;
            case 14:
                query = 12;
                break;
            case 15:
                query = 15;
                break;
            case 16:
                query = 17;
                break;
            case 17:
                query = 14;
                break;
            case 18:
                query = 11;
                break;
            default:
                throw new IllegalArgumentException("no dictionary table for type " + type);
        }
        DatabaseCallbacks dao = AppDatabase.getInstance().recordDao();
        return (List) DBUtil.performBlocking((AppDatabase_Impl) dao.database, true, false, new DbQueryTask2(query));
    }

    /**
     * The choices an editor offers for one dictionary: its stored entries.
     */
    public static List getOptions(int type) {
        return getEntries(type);
    }
}
