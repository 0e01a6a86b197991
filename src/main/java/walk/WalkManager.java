/*
 * Keeps the state of a pet walk in a per-user local cache and sends walk data to the walk API.
 * Every cache key is a fixed prefix plus the current member id, or the bare prefix when no one is
 * signed in, so each account on a device keeps its own walk. The static helpers read and write
 * that cache, and recordPee and recordPoop load the stored result, change one pet's record and
 * save it back. The singleton holds the API client and builds three requests that subscribe on the
 * IO scheduler and map their responses.
 */
package walk;

import api.WalkApi;

import app.dateformat.GsonHelper;
import app.dateformat.PositionFilter;
import app.family.ResultMapper;
import app.glide.ApiClients;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;

import device.DeviceUtil;

import singles.MapSource;

import schedulers.IoScheduler;

import app.session.SessionManager;

import reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class WalkManager {

    // Result keys
    private static final String WALK_RESULT = "walking_result_v3";
    // GPS keys
    private static final String GPS_POINTS = "walking_gps_points";
    private static final String GPS_POINTS_RECORD_TIME = "walking_gps_points_record_time";
    private static final String WALK_DISTANCE = "walking_distance";
    // Status keys
    private static final String WALKING_PETS = "walking_pets";
    private static final String WALKING_TARGET = "walking_target";
    private static final String WALK_TARGET_EX = "walking_target_ex";
    private static final String WALKING_START_TIME = "walking_start_time";
    private static final String WALKING_STATE = "walking_state";
    private static final String WALKING_START_STEP = "walking_start_step";
    // Other keys
    private static final String WALK_THIRTY_POPUP = "walking_thirty_popup";

    public static WalkManager instance;

    /**
     * Double-checked creation: the outer check skips the lock once an instance exists, and the
     * inner check under the lock stops two threads that both saw null from each creating one.
     */
    public static WalkManager getInstance() {
        if (instance == null) {
            synchronized (WalkManager.class) {
                if (instance == null) {
                    instance = new WalkManager();
                }
            }
        }
        return instance;
    }

    public final WalkApi api;
    public boolean walkActive = false;

    public WalkManager() {
        api = (WalkApi) ApiClients.getApi().create(WalkApi.class);
    }

    public PositionFilter pendingWalk;
    public double lastLatitude;
    public double lastLongitude;

    /**
     * 取得本地散步結果
     */
    public static WalkResult getWalkResult() {
        // Callers such as recordPee treat a null result as no walk being recorded.
        UserEntity user = SessionManager.getCurrentUser();
        // Without a signed-in user the key falls back to the bare prefix, shared by every
        // signed-out call.
        String userId = (user != null) ? String.valueOf(user.getMemberId()) : "";
        return (WalkResult) AppCache.getInstance().getObject(WALK_RESULT + userId, WalkResult.class);
    }

    /**
     * 儲存本地狀態資料
     */
    public static void saveWalkResult(WalkResult result) {
        UserEntity user = SessionManager.getCurrentUser();
        String userId = (user != null) ? String.valueOf(user.getMemberId()) : "";
        AppCache.getInstance().putObject(result, WALK_RESULT + userId);
    }

    public static void saveThirtyPopup(int value) {
        UserEntity user = SessionManager.getCurrentUser();
        String userId = (user != null) ? String.valueOf(user.getMemberId()) : "";
        AppCache.getInstance().putInt(value, WALK_THIRTY_POPUP + userId);
    }

    /**
     * 紀錄尿尿
     */
    public static void recordPee(long petId, Double lat, Double lng) {
        // Reads, changes and rewrites the whole cached result. The first record whose petId
        // matches gets its pee count raised, starting from 0 when unset, and the location is
        // appended only when both coordinates are given. Example: pee null with lat and lng given
        // gives pee 1 and one [lat, lng] pair. The result is saved back even when no record
        // matched.
        WalkResult walkResult = getWalkResult();
        if (walkResult == null) {
            return;
        }
        for (WalkPetRecord record : walkResult.list) {
            if (record.petId == petId) {
                if (record.pee == null) {
                    record.pee = 0;
                }
                record.pee++;
                if (lat != null && lng != null) {
                    if (record.peeLocations == null) {
                        record.peeLocations = new ArrayList<>();
                    }
                    record.peeLocations.add(new Double[]{lat, lng});
                }
                break;
            }
        }
        saveWalkResult(walkResult);
    }

    /**
     * 紀錄便便
     */
    public static void recordPoop(long petId, Double lat, Double lng) {
        // Same steps as recordPee, applied to the poop count and poopLocations.
        WalkResult walkResult = getWalkResult();
        if (walkResult == null) {
            return;
        }
        for (WalkPetRecord record : walkResult.list) {
            if (record.petId == petId) {
                if (record.poop == null) {
                    record.poop = 0;
                }
                record.poop++;
                if (lat != null && lng != null) {
                    if (record.poopLocations == null) {
                        record.poopLocations = new ArrayList<>();
                    }
                    record.poopLocations.add(new Double[]{lat, lng});
                }
                break;
            }
        }
        saveWalkResult(walkResult);
    }

    /**
     * 獲取已經儲存在本地的散步狀態
     */
    public static Integer getWalkState() {
        UserEntity user = SessionManager.getCurrentUser();
        String userId = (user != null) ? String.valueOf(user.getMemberId()) : "";
        return AppCache.getInstance().getInt(WALKING_STATE + userId);
    }

    /**
     * States 1 and 3 are trusted only while the stored start time is within four hours (14,400,000
     * ms). Older walks are reported as 0, but the stored state is not changed. Example: state 3
     * started five hours ago returns 0.
     */
    public static Integer getActiveWalkState() {
        Integer walkState = WalkManager.getWalkState();
        // 以下狀態時需判斷開始時間
        if (walkState == 1 || walkState == 3) {
            long startTime = WalkManager.getInstance().getWalkStartTime();
            // 確認該筆資料是否已過期（超過四小時）
            if (System.currentTimeMillis() - startTime > 14400000L) {
                walkState = 0; // 視為過期
            }
        }
        return walkState;
    }

    public static void saveWalkState(int state) {
        UserEntity user = SessionManager.getCurrentUser();
        String memberId = (user != null) ? String.valueOf(user.getMemberId()) : "";
        AppCache.getInstance().putInt(state, WALKING_STATE + memberId);
    }

    /**
     * 儲存起始步數
     */
    public static void saveStartStep(int steps) {
        UserEntity user = SessionManager.getCurrentUser();
        String memberId = (user != null) ? String.valueOf(user.getMemberId()) : "";
        AppCache.getInstance().putInt(steps, WALKING_START_STEP + memberId);
    }

    /**
     * 獲取快取中的距離
     */
    public static Float getWalkDistance() {
        // Falls back to 0 when no distance has been cached, so callers never receive null.
        UserEntity user = SessionManager.getCurrentUser();
        String userId = (user != null) ? String.valueOf(user.getMemberId()) : "";
        Float distance = (Float) AppCache.getInstance().getObject(WALK_DISTANCE + userId, Float.class);
        return (distance != null) ? distance : 0.0F;
    }

    /**
     * 取得GPS軌跡,快取中的資料
     */
    public static List<LatLng> getGpsPoints() {
        // The type token supplies the generic element type so points come back as LatLng. When
        // nothing is cached a new empty list is returned, and adding to it does not write to the
        // cache.
        UserEntity user = SessionManager.getCurrentUser();
        String memberId = (user != null) ? String.valueOf(user.getMemberId()) : "";
        TypeToken<ArrayList<LatLng>> token = new LatLngListTypeToken();
        List<LatLng> points = (List<LatLng>) AppCache.getInstance().getObject(GPS_POINTS + memberId, token.type);
        return (points != null) ? points : new ArrayList<>();
    }

    /**
     * 取得開始時間,快取中的資料
     */
    public static Long getWalkStartTime() {
        UserEntity user = SessionManager.getCurrentUser();
        String userId = (user != null) ? String.valueOf(user.getMemberId()) : "";
        return (Long) AppCache.getInstance().getObject(WALKING_START_TIME + userId, Long.class);
    }

    /**
     * 取得寵物列表,快取中的資料
     */
    public static List<PetEntity> getWalkPets() {
        // Unlike getGpsPoints, no default list is substituted; whatever the cache returns is
        // passed on.
        UserEntity user = SessionManager.getCurrentUser();
        String userId = (user != null) ? String.valueOf(user.getMemberId()) : "";
        TypeToken<ArrayList<PetEntity>> token = new PetListTypeToken();
        return (List<PetEntity>) AppCache.getInstance().getObject(WALKING_PETS + userId, token.type);
    }

    /**
     * 取得儲存在本地的遛寵物目標資訊
     */
    public static Integer getWalkTarget() {
        UserEntity user = SessionManager.getCurrentUser();
        String userId = (user != null) ? String.valueOf(user.getMemberId()) : "";
        return AppCache.getInstance().getInt(WALKING_TARGET + userId);
    }

    public static Integer getWalkTargetEx() {
        UserEntity user = SessionManager.getCurrentUser();
        String userId = (user != null) ? String.valueOf(user.getMemberId()) : "";
        return AppCache.getInstance().getInt(WALK_TARGET_EX + userId);
    }

    /**
     * 清除本地快取
     */
    public static void clearWalkCache() {
        // Removes only the GPS track, its record time and the distance. The walk state, pets,
        // targets, start time and the result stay; clearWalkResult removes the result separately.
        UserEntity user = SessionManager.getCurrentUser();
        String userId = (user != null) ? String.valueOf(user.getMemberId()) : "";
        AppCache cache = AppCache.getInstance();
        cache.remove(GPS_POINTS + userId);
        cache.remove(GPS_POINTS_RECORD_TIME + userId);
        cache.remove(WALK_DISTANCE + userId);
    }

    /**
     * 清除本地狀態資料
     */
    public static void clearWalkResult() {
        UserEntity user = SessionManager.getCurrentUser();
        String userId = (user != null) ? String.valueOf(user.getMemberId()) : "";
        AppCache.getInstance().remove(WALK_RESULT + userId);
    }

    /**
     * 上傳散步結果
     */
    public final MapSource uploadWalkResult(List list, double lng, double lat, ArrayList gpsTrack, Float totalDistance) {
        // Builds one JSON body from the pet records and GPS track serialized by the shared Gson,
        // the final position and the total distance, then sends it to endWalk on IO. The response
        // passes through ResultMapper(10). The parameter order is longitude before latitude.
        JsonObject params = new JsonObject();
        Gson gson = GsonHelper.gson;
        params.add("list", gson.toJsonTree(list));
        params.addProperty("lng", lng);
        params.addProperty("lat", lat);
        params.add("gpsTrack", gson.toJsonTree(gpsTrack));
        params.addProperty("distance", totalDistance);

        io.reactivex.Single single = api.endWalk(params)
                .subscribeOn(IoScheduler.IO);
        return new MapSource(single, new ResultMapper(10), 0);
    }

    public final MapSource fetchPetWalkStats(long petId) {
        // Sends the device uuid and the pet id to walkRankInfo on IO, and the response passes
        // through ResultMapper(7).
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceUtil.getUuid());
        params.addProperty("petId", petId);
        io.reactivex.Single single = api.walkRankInfo(params)
                .subscribeOn(IoScheduler.IO);
        return new MapSource(single, new ResultMapper(7), 0);
    }

    public final MapSource fetchWalkRank(int sortType, int size,
                                         String moreData, String timeRange) {
        // size and type are always sent, while moreData and period are added only when non-null,
        // so absent values are left out of the body instead of being sent as JSON null.
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceUtil.getUuid());
        if (moreData != null) {
            params.addProperty("moreData", moreData);
        }
        params.addProperty("size", size);
        params.addProperty("type", sortType);
        if (timeRange != null) {
            params.addProperty("period", timeRange);
        }
        io.reactivex.Single single = api.walkRank(params)
                .subscribeOn(IoScheduler.IO);

        return new MapSource(single, new ResultMapper(11), 0);
    }
}
