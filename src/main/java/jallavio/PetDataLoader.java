/*
 * Mapper step that takes one ResponseDataV2. On code 200 it saves the returned list in a database
 * transaction through SaveRecordsTask and appends the list to the caller's results list. In every
 * case it then builds and returns a getMoodHistory request for the same pet ids and time range.
 */
package jallavio;

import app.dateformat.GsonHelper;
import app.pet.ActionDispatcher;
import app.pet.SaveRecordsTask;

import api.DailyQuestionApi;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.ArrayList;
import java.util.List;

import reactive.functions.Mapper;

import app.pet.model.RemoteActions;

public final class PetDataLoader implements Mapper {
    public final ArrayList petIds;
    public final long timeStart;
    public final long timeEnd;
    public final ArrayList results;

    public PetDataLoader(ArrayList arrayList, long j, long j2, ArrayList arrayList2) {
        this.petIds = arrayList;
        this.timeStart = j;
        this.timeEnd = j2;
        this.results = arrayList2;
    }

    @Override
    public final Object apply(Object obj) {
        ResponseData responseData = (ResponseDataV2) obj;
        int code = responseData.getCode();
        ArrayList arrayList = this.petIds;
        long j = this.timeStart;
        long j2 = this.timeEnd;
        // Any other code stores nothing and adds nothing to results, yet a request is still built
        // below.
        if (code == 200) {
            List list = ((ResponseDataV2.DataV2) responseData.getData()).getList();
            ActionDispatcher.getInstance().getClass();
            AppDatabase.getInstance().runInTransaction(new SaveRecordsTask(arrayList, j, j2, list));
            this.results.addAll(list);
        }
        RemoteActions remoteActions = RemoteActions.getInstance();
        Long valueOf = Long.valueOf(j);
        Long valueOf2 = Long.valueOf(j2);
        remoteActions.getClass();
        JsonObject jsonObject = new JsonObject();
        // Every request asks for size 200, and petIds is added only for a non-null, non-empty
        // list.
        jsonObject.addProperty("size", (Number) 200);
        if (arrayList != null && !arrayList.isEmpty()) {
            jsonObject.add("petIds", GsonHelper.gson.toJsonTree(arrayList));
        }
        // Zero bounds are left out of the body, e.g. timeStart 0 with timeEnd 1700 sends only
        // timeEnd.
        if (0 != j) {
            jsonObject.addProperty("timeStart", valueOf);
        }
        if (0 != j2) {
            jsonObject.addProperty("timeEnd", valueOf2);
        }
        return ((DailyQuestionApi) remoteActions.service).getMoodHistory(jsonObject);
    }
}
