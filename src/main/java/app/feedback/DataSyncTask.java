/*
 * Bundles many small database jobs, each keyed by one long id, into a class that implements
 * several RxJava callback interfaces plus two emitter-style callbacks, so one instance can be
 * handed to whichever stage of a chain needs it. The mode field picks the branch inside accept,
 * apply and loadData, while run and loadDeviceDetail ignore it. Most branches take a DAO holder
 * from the AppDatabase singleton, wrap targetId in a query object and pass it to Room's
 * DBUtil.performBlocking against that holder's database field. Branches that handle a server
 * response write only on code 200 and otherwise turn the server message into an error.
 */
package app.feedback;

import app.db.query.CouponDao_Impl;
import app.db.query.ComponentHolder;
import app.db.query.DaoCallable;
import app.db.query.DatabaseHolder;
import app.db.query.DatabaseOperation;
import app.db.query.DatabaseQuery;
import app.db.query.DbQueryTask;
import app.db.query.DeviceDao_Impl;
import app.db.query.DeviceDetailQuery;
import app.db.query.DiagnosticsHelper;
import app.db.query.EntityLoader;
import app.db.query.MultiRoleHolder;
import app.db.query.ResourceHolder;
import app.db.query.DaoInsertAction;
import app.db.query.RelationLoader;
import app.db.query.ResourceHelper;
import app.db.query.WalkComponents;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import observable.ResultEmitter;

import reactive.ActionModeCallbacks;
import reactive.ResultMapper;

import single.DocumentSink;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PetCardDeviceDetail;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.WeightRecordEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.List;

/**
 * Database work bound to a single id; the mode selects which operation runs.
 */
public final class DataSyncTask implements Consumer, Function, ActionModeCallbacks, ResultMapper, Action {
    /**
     * Selects the branch in accept, apply and loadData. Values with no matching case fall to each
     * method's default branch, so one number can mean different jobs in different methods: mode 0
     * saves feedback in accept but reaches the weight-record default in apply.
     */
    public final int mode;

    /**
     * The one id every branch works on. Some branches name it a pet id and stamp it onto records;
     * others only pass it into a query object.
     */
    public final long targetId;

    public DataSyncTask(int mode, long targetId) {
        this.mode = mode;
        this.targetId = targetId;
    }

    @Override
    public void accept(Object obj) {
        // Mode 0 receives the feedback text as a String. Every other mode expects a ResponseData,
        // and any other type fails the cast.
        switch (this.mode) {
            case 0: {
                String content = (String) obj;
                // Builds a new local feedback row stamped with the current time, marked unsynced
                // with status 0 and keyed by targetId, then saves it through the feedback DAO.
                FeedbackEntity feedback = new FeedbackEntity();
                feedback.setContent(content);
                feedback.setTimeAdd(System.currentTimeMillis());
                feedback.setSynced(false);
                feedback.setFeedbackId(this.targetId);
                feedback.setStatus(0);
                AppDatabase.getInstance().feedbackDao().saveFeedback(feedback);
                return;
            }
            default: {
                ResponseData response = (ResponseData) obj;
                // Only a 200 response triggers the write. Any other code is dropped without
                // raising an error.
                if (response.getCode() == 200) {
                    MultiRoleHolder multiRoleHolder = AppDatabase.getInstance().multiRoleHolder();
                    DatabaseQuery databaseQuery = new DatabaseQuery(11, this.targetId);
                    Object result = multiRoleHolder.payload;
                    // The flags ask Room for a writable connection inside a transaction. The
                    // holder's payload field is cast to the database implementation that runs the
                    // query.
                    DBUtil.performBlocking((AppDatabase_Impl) result, false, true, databaseQuery);
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        io.reactivex.Observable error;
        // Every branch returns an Observable. It is an error carrying the server message when the
        // code is not 200, and otherwise a one-item Observable emitted after the local write.
        switch (this.mode) {
            case 1: {
                ResponseData response = (ResponseData) obj;
                if (response.getCode() != 200) {
                    error = Observable.error(new Throwable(response.getMessage()));
                } else {
                    ComponentHolder componentHolder = AppDatabase.getInstance().ralbeViaDao();
                    DatabaseQuery databaseQuery = new DatabaseQuery(10, this.targetId);
                    Object result = componentHolder.owner;
                    DBUtil.performBlocking((AppDatabase_Impl) result, false, true, databaseQuery);
                    // Emits true rather than the response, so downstream only learns that the
                    // write finished.
                    error = Observable.just(true);
                }
                return error;
            }
            case 3: {
                ResponseData response = (ResponseData) obj;
                if (response.getCode() != 200) {
                    error = Observable.error(new Throwable(response.getMessage()));
                } else {
                    WalkComponents walkComponents = AppDatabase.getInstance().noteDao();
                    // Two steps run in order. The note from the response is written through a
                    // DaoCallable in a write transaction, then the stored detail is read back by
                    // targetId in a read-only call outside a transaction. A null read-back becomes
                    // an error, so callers receive the note only if it can be read after saving.
                    NoteEntity data = (NoteEntity) response.getData();
                    DaoCallable callable = new DaoCallable(0, walkComponents, data);
                    Object result = walkComponents.firstMatrix;
                    DBUtil.performBlocking((AppDatabase_Impl) result, false, true, callable);
                    WalkComponents walkComponents2 = AppDatabase.getInstance().noteDao();
                    DatabaseQuery databaseQuery = new DatabaseQuery(13, this.targetId);
                    result = walkComponents2.firstMatrix;
                    result = DBUtil.performBlocking((AppDatabase_Impl) result, true, false, databaseQuery);
                    NoteDetail noteDetail = (NoteDetail) result;
                    if (noteDetail == null) {
                        error = Observable.error(new Throwable("AppDatabase save fail!"));
                    } else {
                        error = Observable.just(noteDetail);
                    }
                }
                return error;
            }
            case 8: {
                ResponseData response = (ResponseData) obj;
                if (response.getCode() != 200) {
                    error = Observable.error(new Throwable(response.getMessage()));
                } else {
                    RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                    DatabaseQuery databaseQuery = new DatabaseQuery(24, this.targetId);
                    Object result = relationLoader.__db;
                    DBUtil.performBlocking((AppDatabase_Impl) result, false, true, databaseQuery);
                    // Passes the original response on unchanged once the write for targetId is
                    // done.
                    error = Observable.just(response);
                }
                return error;
            }
            case 9: {
                ResponseData response = (ResponseData) obj;
                if (response.getCode() != 200) {
                    error = Observable.error(new Throwable(response.getMessage()));
                } else {
                    PostDetail postDetail = (PostDetail) response.getData();
                    // Each tag gets the post's own id before saving. FeedbackDbTask then numbers
                    // the tags and stores them with the post inside one runInTransaction call. An
                    // empty tag list just skips the loop.
                    List<PostPetTagsEntity> tags = postDetail.getPetTags();
                    for (PostPetTagsEntity tag : tags) {
                        tag.setPostId(postDetail.getPostId());
                    }
                    // targetId becomes the id that FeedbackDbTask uses to look up an existing post
                    // whose sort value is kept.
                    AppDatabase.getInstance().runInTransaction(new FeedbackDbTask(this.targetId, postDetail));
                    error = Observable.just(postDetail);
                }
                return error;
            }
            case 13: {
                ResponseDataV2 response = (ResponseDataV2) obj;
                if (response.getCode() != 200) {
                    error = Observable.error(new Throwable(response.getMessage()));
                } else {
                    List<BCSRecordEntity> bcsRecordEntities = ((ResponseDataV2.DataV2) response.getData()).getList();
                    // An empty list skips the insert but still emits the data object, so an empty
                    // page is not treated as an error.
                    if (!bcsRecordEntities.isEmpty()) {
                        long petId = this.targetId;
                        // Stamps every record with targetId before the batch insert. For example,
                        // three records fetched for id 42 all get pet id 42.
                        for (BCSRecordEntity bcsRecordEntity : bcsRecordEntities) {
                            bcsRecordEntity.setPetId(petId);
                        }
                        ResourceHolder recordDao = AppDatabase.getInstance().weightDao();
                        // The third argument differs from the weight branch below (0 here, 1
                        // there). Both inserts go through the weightDao holder's primary database
                        // in a write transaction.
                        DaoInsertAction insertTask = new DaoInsertAction(recordDao, bcsRecordEntities, 0);
                        DBUtil.performBlocking((AppDatabase_Impl) recordDao.primary, false, true, insertTask);
                    }
                    error = Observable.just((ResponseDataV2.DataV2) response.getData());
                }
                return error;
            }
            // Any mode not matched above lands here. It handles weight records the same way mode
            // 13 handles BCS records.
            default: {
                ResponseDataV2 response = (ResponseDataV2) obj;
                if (response.getCode() != 200) {
                    error = Observable.error(new Throwable(response.getMessage()));
                } else {
                    List<WeightRecordEntity> weightRecordEntities = ((ResponseDataV2.DataV2) response.getData()).getList();
                    if (!weightRecordEntities.isEmpty()) {
                        long petId = this.targetId;
                        for (WeightRecordEntity weightRecordEntity : weightRecordEntities) {
                            weightRecordEntity.setPetId(petId);
                        }
                        ResourceHolder recordDao = AppDatabase.getInstance().weightDao();
                        DaoInsertAction insertTask = new DaoInsertAction(recordDao, weightRecordEntities, 1);
                        DBUtil.performBlocking((AppDatabase_Impl) recordDao.primary, false, true, insertTask);
                    }
                    error = Observable.just((ResponseDataV2.DataV2) response.getData());
                }
                return error;
            }
        }
    }

    @Override
    public void run() {
        // Ignores mode. It writes an operation carrying the current time and targetId through the
        // popup DAO holder's database in a write transaction.
        DiagnosticsHelper diagnosticsHelper = AppDatabase.getInstance().popupDao();
        long milliSeconds = System.currentTimeMillis();
        long id = this.targetId;
        DatabaseOperation databaseOperation = new DatabaseOperation(9, milliSeconds, id);
        Object result = diagnosticsHelper.source;
        DBUtil.performBlocking((AppDatabase_Impl) result, false, true, databaseOperation);
    }

    @Override
    public void loadDeviceDetail(ResultEmitter resultEmitter) {
        // Ignores mode. It reads with the read-only flag but inside a transaction, and a missing
        // row is replaced by an empty PetCardDeviceDetail. So the emitter always gets a success
        // followed by completion.
        DeviceDao_Impl deviceDao = (DeviceDao_Impl) AppDatabase.getInstance().deviceDao();
        DeviceDetailQuery deviceDetailQuery = new DeviceDetailQuery(deviceDao, this.targetId, 1);
        Object result = deviceDao.database;
        result = DBUtil.performBlocking((AppDatabase_Impl) result, true, true, deviceDetailQuery);
        PetCardDeviceDetail payload = (PetCardDeviceDetail) result;
        if (payload == null) {
            payload = new PetCardDeviceDetail();
        }
        resultEmitter.onSuccess(payload);
        resultEmitter.onComplete();
    }

    @Override
    public void loadData(DocumentSink documentSink) {
        // Branches emit with onNext, or with onError where a missing row counts as failure. No
        // branch calls a completion method here.
        switch (this.mode) {
            case 4: {
                ResourceHelper resourceHelper = AppDatabase.getInstance().reminderDao();
                long petId = this.targetId;
                Long id = petId;
                DbQueryTask dbQueryTask = new DbQueryTask(6, id);
                Object payload = resourceHelper.target;
                // Read-only and outside a transaction, like the other query branches of loadData
                // except the default.
                payload = DBUtil.performBlocking((AppDatabase_Impl) payload, true, false, dbQueryTask);
                ReminderDetail reminderDetail = (ReminderDetail) payload;
                // When no reminder exists, a blank ReminderDetail carrying this pet id is emitted
                // instead of an error.
                if (reminderDetail == null) {
                    reminderDetail = new ReminderDetail();
                    reminderDetail.setPetId(petId);
                }
                documentSink.onNext(reminderDetail);
                break;
            }
            case 5: {
                RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                DatabaseQuery databaseQuery = new DatabaseQuery(21, this.targetId);
                Object result = relationLoader.__db;
                result = DBUtil.performBlocking((AppDatabase_Impl) result, true, false, databaseQuery);
                // The list is passed on exactly as returned, with no null check, unlike mode 7.
                documentSink.onNext((List) result);
                break;
            }
            case 6: {
                RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                DatabaseQuery databaseQuery = new DatabaseQuery(25, this.targetId);
                Object result = relationLoader.__db;
                result = DBUtil.performBlocking((AppDatabase_Impl) result, true, false, databaseQuery);
                MerchantEntity merchantEntity = (MerchantEntity) result;
                // Mode 6 treats a missing merchant as an error. Mode 7 below does the same for a
                // null list but lets an empty list through.
                if (merchantEntity == null) {
                    documentSink.onError(new Throwable("MerchantEntity == null"));
                } else {
                    documentSink.onNext(merchantEntity);
                }
                break;
            }
            case 7: {
                RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                DatabaseQuery databaseQuery = new DatabaseQuery(26, this.targetId);
                Object result = relationLoader.__db;
                result = DBUtil.performBlocking((AppDatabase_Impl) result, true, false, databaseQuery);
                List entities = (List) result;
                if (entities == null) {
                    documentSink.onError(new Throwable("MerchantEntity == null"));
                } else {
                    documentSink.onNext(entities);
                }
                break;
            }
            case 10: {
                DatabaseHolder databaseHolder = AppDatabase.getInstance().petDao();
                DatabaseQuery databaseQuery = new DatabaseQuery(15, this.targetId);
                Object result = databaseHolder.target;
                result = DBUtil.performBlocking((AppDatabase_Impl) result, true, false, databaseQuery);
                // Turns the count into a flag: any value above zero emits true, and zero emits
                // false.
                documentSink.onNext(Boolean.valueOf(((Integer) result).intValue() > 0));
                break;
            }
            case 11: {
                DatabaseHolder databaseHolder = AppDatabase.getInstance().petDao();
                DatabaseQuery databaseQuery = new DatabaseQuery(16, this.targetId);
                Object result = databaseHolder.target;
                result = DBUtil.performBlocking((AppDatabase_Impl) result, true, false, databaseQuery);
                Integer count = (Integer) result;
                documentSink.onNext(count);
                break;
            }
            // Every other mode loads coupon details by targetId, reading inside a transaction. A
            // null result becomes a "data empty!" error instead of an emission.
            default: {
                CouponDao_Impl actionModeWrapper = AppDatabase.getInstance().couponDao();
                EntityLoader entityLoader = new EntityLoader(actionModeWrapper, this.targetId, 0);
                Object result = actionModeWrapper.database;
                result = DBUtil.performBlocking((AppDatabase_Impl) result, true, true, entityLoader);
                CouponDetails couponDetails = (CouponDetails) result;
                if (couponDetails != null) {
                    documentSink.onNext(couponDetails);
                } else {
                    documentSink.onError(new Throwable("data empty!"));
                }
                break;
            }
        }
    }

}
