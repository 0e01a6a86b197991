package app.records;

import api.BcsApi;

import app.db.query.PetWeightUpdate;
import app.feedback.DataSyncTask;
import app.glide.ApiClients;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Weight, weight goal and body condition records of a pet, through the BCS api.
 */
public final class HealthRecordRepository {
    public static HealthRecordRepository instance;
    public final BcsApi api;

    public HealthRecordRepository() {
        api = ApiClients.getApi().create(BcsApi.class);
    }

    public static HealthRecordRepository getInstance() {
        if (instance == null) {
            synchronized (HealthRecordRepository.class) {
                if (instance == null) {
                    instance = new HealthRecordRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Adds a weight record, with the 1-based body condition score when one is given. On a 200
     * answer the stored pet takes the new weight (and score) and TRUE is emitted; any other code
     * fails with the server message.
     */
    public final La.k saveBcsRecord(final float weight, final long petId, final String conditionResult) {
        JsonObject params = new JsonObject();
        params.addProperty("petId", Long.valueOf(petId));
        params.addProperty("weight", Float.valueOf(weight));
        if (conditionResult != null) {
            params.addProperty("conditionResult", conditionResult);
        }
        Single request = ((Single) api.addWeight(params))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(value -> {
                    ResponseData response = (ResponseData) value;
                    if (response.getCode() != 200) {
                        return Single.error(new Throwable(response.getMessage()));
                    }
                    PetWeightUpdate update = conditionResult == null
                            ? new PetWeightUpdate(weight, petId, 1)
                            : new PetWeightUpdate(weight, petId, conditionResult);
                    DBUtil.performBlocking(AppDatabase.getInstance(), false, true, update);
                    return Single.just(Boolean.TRUE);
                });
        return La.k.adapt(request);
    }

    /**
     * Fetches the pet's BCS records (kind 0) or weight records (any other kind) and stores them in
     * their table; emits the page that came back.
     */
    public final Observable syncRecords(long petId, int kind) {
        JsonObject params = new JsonObject();
        params.addProperty("petId", Long.valueOf(petId));
        Single request = (Single) (kind == 0 ? api.listBcsRecords(params) : api.listWeightRecords(params));
        return request.subscribeOn(Schedulers.io()).toObservable()
                .flatMap(new DataSyncTask(kind == 0 ? 13 : 14, petId));
    }
}
