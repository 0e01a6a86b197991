/*
 * Performs one of five unrelated steps, picked by a mode fixed at construction: upserting a
 * transport context's next request time, returning a stored note or fetching it, applying a follow
 * response to the local database and announcing it, returning a stored post or fetching it, and
 * fetching pets with a ten-second repeat guard. Each instance carries a long (a timestamp in mode
 * 0, an id or fetch argument in the others) and a payload whose type depends on the mode. apply
 * casts both the payload and its input to the types of that mode, so a mismatch throws
 * ClassCastException.
 */
package app.event;

import app.db.query.RelationLoader;
import app.db.query.PostQuery;
import app.db.query.PostQueryAction;

import app.reactive.ApiObservable;
import io.reactivex.Observable;

import api.MemoApi;


import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.util.DBUtil;

import app.ui3.ActionHandler;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowEntity;
import com.garlador.client.network.data.ResponseData;

import app.paging.ui.AppConfig;

import operators.MapSource;

import app.feedback.DataSyncTask;

public final class MultiStepHandler implements EventTask, functions.Consumer2 {
    public final long timeMs;
    public final Object payload;
    public final int mode;

    /**
     * Always builds mode 0, the transport context upsert, with a RetryPolicy payload.
     */
    public MultiStepHandler(long timeMs, runtime.RetryPolicy payload) {
        mode = 0;
        this.timeMs = timeMs;
        this.payload = payload;
    }

    /**
     * Any mode other than 0 to 3 runs the pet branch, which expects a PetRepository payload and a
     * PetDetail input.
     */
    public MultiStepHandler(Object payload, long timeMs, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.timeMs = timeMs;
    }

    @Override
    public Object apply(Object obj) {
        switch (mode) {
            case 0: {
                SQLiteDatabase localSQLiteDatabase = (SQLiteDatabase) obj;
                ContentValues localContentValues = new ContentValues();
                // The update sets only next_request_ms; if nothing was updated, the same values
                // gain backend_name and priority, so the inserted row has all three columns.
                localContentValues.put("next_request_ms", Long.valueOf(this.timeMs));
                String[] arrayOfString = new String[2];
                runtime.RetryPolicy localRetryPolicy = (runtime.RetryPolicy) this.payload;
                arrayOfString[0] = localRetryPolicy.backendName;
                transport.Priority localPriority = localRetryPolicy.priority;
                // The WHERE argument uses the string form of the same PriorityMapping integer that
                // an insert stores, so later updates match the inserted row.
                arrayOfString[1] = String.valueOf(encoding.PriorityMapping.toInt(localPriority));
                // Insert the context row when no existing row was updated
                if (localSQLiteDatabase.update("transport_contexts", localContentValues, "backend_name = ? and priority = ?", arrayOfString) < 1) {
                    localContentValues.put("backend_name", localRetryPolicy.backendName);
                    localContentValues.put("priority", Integer.valueOf(encoding.PriorityMapping.toInt(localPriority)));
                    localSQLiteDatabase.insert("transport_contexts", null, localContentValues);
                }
                return null;
            }
            case 1: {
                NoteEntity localNoteDetail = (NoteDetail) obj;
                app.pet.ActionDispatcher actionDispatcher = (app.pet.ActionDispatcher) this.payload;
                Object localObserver;
                // A note without a memo id is fetched remotely with a JSON body {"memoId": timeMs}
                // on the IO scheduler and mapped by DataSyncTask; otherwise the note itself is
                // emitted.
                if (localNoteDetail.getMemoId() == null) {
                    JsonObject localJsonObject = new JsonObject();
                    localJsonObject.addProperty("memoId", Long.valueOf(this.timeMs));
                    io.reactivex.Single localObservableMap = ((MemoApi) actionDispatcher.target).getMemo(localJsonObject).subscribeOn(schedulers.IoScheduler.INSTANCE);
                    DataSyncTask localObserverMapper = new DataSyncTask(3, this.timeMs);
                    localObserver = new MapSource(localObservableMap, localObserverMapper, 0);
                } else {
                    localObserver = Observable.just(localNoteDetail);
                }
                return localObserver;
            }
            case 2: {
                ResponseData localResponseData = (ResponseData) obj;
                app.post.MemberFollowRepository memberFollowRepository = (app.post.MemberFollowRepository) this.payload;
                io.reactivex.Observable resultUnit;
                // Any code other than 200 becomes an error Observable carrying the server message,
                // and no database write or emit happens.
                if (localResponseData.getCode() != 200) {
                    resultUnit = Observable.error(new Throwable(localResponseData.getMessage()));
                } else {
                    JsonObject jsonObject = (JsonObject) localResponseData.getData();
                    int i = jsonObject.get("statusFollowed").getAsInt();
                    RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                    long j = this.timeMs;
                    PostQuery postQuery = new PostQuery(j, i, 2);
                    // Both blocking writes finish before the event is built: PostQuery with member
                    // id and status, then PostQueryAction, which also takes the online user's
                    // member id as owner.
                    DBUtil.performBlocking(relationLoader.__db, false, true, postQuery);
                    app.pets2.UserRepository.getInstance();
                    long ownerId = app.pets2.UserRepository.getOnlineUser().getMemberId();
                    relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                    PostQueryAction postQueryAction = new PostQueryAction(i, j, ownerId);
                    DBUtil.performBlocking(relationLoader.__db, false, true, postQueryAction);
                    PostFollowEntity postFollowEntity = new PostFollowEntity();
                    postFollowEntity.setMemberId(j);
                    postFollowEntity.setStatusFollowed(i);
                    postFollowEntity.setOwner(ownerId);
                    app.rx.subjects.BadgeCounter badgeCounter = memberFollowRepository.subscriptions;
                    // Subscribers are notified only if the repository has a subject; either way
                    // the result emits the followed status.
                    if (badgeCounter != null) {
                        badgeCounter.emit(postFollowEntity);
                    }
                    resultUnit = Observable.just(i);
                }
                return resultUnit;
            }
            case 3: {
                PostEntity localPostDetail = (PostEntity) obj;
                app.repository.CacheSettings cacheSettings = (app.repository.CacheSettings) this.payload;
                Object localObserver;
                // A post without an id counts as not stored and is fetched with timeMs; otherwise
                // the stored post is emitted.
                if (localPostDetail.getPostId() == null) {
                    localObserver = cacheSettings.fetchPostDetail(this.timeMs);
                } else {
                    localObserver = Observable.just(localPostDetail);
                }
                return localObserver;
            }
            default: {
                PetEntity petDetail = (PetDetail) obj;
                app.pets2.PetRepository petRepository = (app.pets2.PetRepository) this.payload;
                long lastSyncTimeMs = petRepository.lastSyncTime;
                long currentTimeMs = this.timeMs;

                // syncIntervalMs holds an absolute deadline. Example: a call at time t for id 5
                // records 5 and t+10000; another call for id 5 at t+4000, with a pet id present,
                // returns the stored pet, while one at t+10000 fetches again.
                boolean shouldReturnCache = (currentTimeMs == lastSyncTimeMs
                        && System.currentTimeMillis() < petRepository.syncIntervalMs
                        && petDetail.getPetId() != null);

                io.reactivex.Observable localObserver;
                if (shouldReturnCache) {
                    // This early return leaves lastSyncTime and the deadline unchanged, so the
                    // window is not extended.
                    return ApiObservable.just(petDetail);
                }

                // Both values are recorded before the fetch starts, so the next call compares
                // against them: the same id within the next 10 seconds is served from the store.
                petRepository.lastSyncTime = currentTimeMs;
                petRepository.syncIntervalMs = System.currentTimeMillis() + 10000L;

                // Remote pets are fetched on the IO scheduler, and each result is flat-mapped by
                // an ActionHandler in mode 16 bound to the given pet.
                io.reactivex.Observable petsFlow = petRepository.fetchRemotePets()
                        .toObservable()
                        .subscribeOn(schedulers.IoScheduler.INSTANCE)
                        .flatMap(new ActionHandler(petDetail, 16));
                // When a stored pet exists, it is emitted first and the remote results follow; the
                // noticeShown flag is set only in this case.
                if (petDetail.getPetId() != null) {
                    AppConfig.noticeShown = Boolean.TRUE;
                    localObserver = ApiObservable.concat(ApiObservable.just(petDetail), petsFlow);
                } else {
                    localObserver = petsFlow;
                }
                return localObserver;
            }
        }
    }
}
