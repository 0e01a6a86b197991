/*
 * Gives device data access in two halves. Static builders create Room paging sources over the
 * Devices and TagRecords tables. Instance methods wrap DeviceApi calls with scheduling and a
 * response handler. The one shared instance is created lazily by getInstance and holds the
 * DeviceApi built from ApiClients. getDeviceDetail joins both halves: it starts from a DataLoader
 * for the id and hands the result to a DeviceDetailResolver in mode 2, which falls back to
 * fetchDevice when the local detail is incomplete.
 */
package app.devices;

import api.DeviceApi;

import androidx.sqlite.db.SimpleSQLiteQuery;
import app.db.query.DeviceDao_Impl;
import app.db.query.IdBindingAction;
import app.db.query.RawQueryBinder;
import app.db.query.TagPagingSource;
import app.events2.ResponseMapper;
import app.glide.ApiClients;
import app.pet.DataLoader;
import app.ui3.ActionHandler;
import device.DeviceUtil;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import com.google.gson.JsonObject;
import com.garlador.client.data.ExtendedDevice;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

public final class DeviceRepository {
    /**
     * Stays null until the first getInstance call, so read it through getInstance rather than
     * directly.
     */
    public static DeviceRepository instance;
    public final DeviceApi api;

    public DeviceRepository() {
        this.api = (DeviceApi) ApiClients.getApi().create(DeviceApi.class);
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both passed the outer one from each building an instance.
     */
    public static DeviceRepository getInstance() {
        if (instance == null) {
            synchronized (DeviceRepository.class) {
                if (instance == null) {
                    instance = new DeviceRepository();
                }
            }
        }
        return instance;
    }

    /**
     * A null list means no pet filter, so every device is listed newest first. Otherwise the query
     * keeps devices of type 3, plus any device whose petIds column holds one of the given ids
     * between # marks.
     */
    public static LimitOffsetPagingSource devicePagingSource(List<Long> list) {
        if (list == null) {
            DeviceDao_Impl dao = (DeviceDao_Impl) AppDatabase.getInstance().deviceDao();
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM Devices ORDER BY deviceId DESC");
            String[] tables = {"Devices"};
            return new TagPagingSource(dao, query, dao.database, tables, 2);
        }
        StringBuilder where = new StringBuilder("SELECT * FROM Devices Where deviceType = 3 OR petIds LIKE '");
        int count = list.size();
        for (int index = 0; index < count; index++) {
            StringBuilder nested = new StringBuilder("%#");
            nested.append(list.get(index)).append("#%");
            where.append(nested.toString()).append("' OR petIds LIKE '");

        }

        // For the list [5, 12], the text ends in OR petIds LIKE '%#12#%' OR petIds LIKE ' and
        // cutting 17 characters leaves '%#12#%' as the last condition, closing quote included.
        String result = where.toString();
        // drops the trailing " OR petIds LIKE '"
        String statement = result.substring(0, result.length() - 17) + " ORDER BY deviceId DESC";


        SimpleSQLiteQuery holder = new SimpleSQLiteQuery(statement);

        DeviceDao_Impl dao = (DeviceDao_Impl) AppDatabase.getInstance().deviceDao();
        // The SQL text is taken from the copied query and paired with a RawQueryBinder to form the
        // query handed to the paging source.
        RoomRawQuery copied = RoomSQLiteQuery.copyFrom(holder).toRoomRawQuery();
        String sql = copied.getSql();
        RawQueryBinder binder = new RawQueryBinder(copied, 1);
        RoomRawQuery query = new RoomRawQuery(sql, binder);
        String[] tables = {"Devices"};

        TagPagingSource tagPagingSource = new TagPagingSource(dao, query, dao.database, tables, 1);

        return tagPagingSource;
    }

    /**
     * Pages one device's tag records, newest historyId first; deviceId is handed to
     * IdBindingAction alongside the query's ? placeholder.
     */
    public static TagPagingSource tagRecordPagingSource(long deviceId) {
        DeviceDao_Impl dao = (DeviceDao_Impl) AppDatabase.getInstance().deviceDao();
        IdBindingAction binding = new IdBindingAction(0, deviceId);
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM TagRecords WHERE deviceId = ? ORDER BY historyId DESC", binding);
        String[] tables = {"TagRecords"};
        TagPagingSource tagPagingSource = new TagPagingSource(dao, query, dao.database, tables, 0);
        return tagPagingSource;
    }

    /**
     * Sends the scanned text together with the DeviceUtil uuid to checkDevice; the response goes
     * through ResponseMapper mode 4.
     */
    public final Va.j_2 scanDevice(String scanContent) {
        JsonObject params = new JsonObject();
        params.addProperty("scanContent", scanContent);
        params.addProperty("uuid", DeviceUtil.getUuid());
        La.c_2 checkDevice = this.api.checkDevice(params);
        Va.h_2 subscribeOn = checkDevice.k(eb.f_2.b);

        ResponseMapper mapResponse = new ResponseMapper(4);

        return new Va.j_2(subscribeOn, mapResponse, Ra.a_2.c);
    }

    /**
     * Calls deleteDevice with only the device's id. ActionHandler gets the same DeviceEntity, so
     * its handling of the response can refer to it.
     */
    public final Va.j_2 requestDeviceInfo(DeviceEntity device) {
        JsonObject params = new JsonObject();
        params.addProperty("deviceId", Long.valueOf(device.getDeviceId()));
        La.c_2 deleteDevice = this.api.deleteDevice(params);
        Va.h_2 subscribeOn = deleteDevice.k(eb.f_2.b);

        ActionHandler handleResponse = new ActionHandler(device, 27);

        return new Va.j_2(subscribeOn, handleResponse, Ra.a_2.c);
    }

    /**
     * Unlike scanDevice and requestDeviceInfo, it also applies h(eb.f_2.b) before mapping with
     * ResponseMapper mode 11. DeviceDetailResolver mode 2 uses it as its fallback.
     */
    public final Va.j_2 fetchDevice(long deviceId) {
        JsonObject params = new JsonObject();
        params.addProperty("deviceId", Long.valueOf(deviceId));
        La.c_2<ResponseData<ExtendedDevice>> getDevice = this.api.getDevice(params);
        Va.h_2 subscribeOn = getDevice.k(eb.f_2.b);
        Va.n_2 observeOn = subscribeOn.h(eb.f_2.b);
        ResponseMapper mapToData = new ResponseMapper(11);

        return new Va.j_2(observeOn, mapToData, Ra.a_2.c);
    }

    public final La.c_2 getDeviceDetail(long deviceId) {
        DataLoader loader = new DataLoader(8, deviceId);

        Gc.c_2 fetch = new Gc.c_2(loader, 1);

        // Mode 2 makes the resolver treat its input as a TagDetail.
        DeviceDetailResolver getDeviceDetail = new DeviceDetailResolver(this, deviceId, 2);

        return fetch.k(eb.f_2.b).f(getDeviceDetail);
    }
}
