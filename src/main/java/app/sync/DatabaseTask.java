/*
 * Carries a kind code and three untyped slots (number, field, tag), and reads them differently
 * depending on which interface method is called. apply switches on kind: kind 1 adds a
 * dropped-event count to the log_event_dropped table of a raw SQLiteDatabase, kind 3 turns a
 * comment-post response into a stored PostCommentEntity and an Observable, and every other kind
 * stores a page of walk records for a RemoteMediator. combine and execute ignore kind and read the
 * slots their own way. Every slot is cast without checks, so the caller must pair constructor
 * arguments with the method that will run.
 */
package app.sync;

import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import app.db.query.ResourceHolder2;
import app.db.query.DaoCallable;


import app.detail.TaskRunnable;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;


import java.util.List;

import app.gartavio.WalkRecordRemoteMediator;
import walk.WalkManager;
import app.pets2.UserRepository;

import app.event.EventTask;
import app.event.CommentViewModel;
import app.event.MultiStepHandler;

import jobs.Job;
import functions.Consumer2;
import deferred.Combinable;
import deferred.Payload;

import retry.RetryPolicy;


import stats.DropStatsDao;

import app.metrics.DropReason;
import io.reactivex.Observable;

/**
 * Shared implementation of several small callbacks; {@link #kind} selects which one this instance performs.
 */
public final class DatabaseTask implements Job, EventTask, Combinable, Consumer2 {
    /** Selects which of the merged behaviours this instance performs. */
    public final int kind;
    /**
     * Holds a drop count, post id, pet id or millisecond offset, depending on kind and the method
     * called.
     */
    public final long number;
    /**
     * Holds the log source, comment text, walk-record mediator or TaskContext, depending on kind
     * and method.
     */
    public final Object field;
    /**
     * Holds a DropReason, mentioned UserEntity, PagingState or RetryPolicy, depending on kind and
     * method.
     */
    public final Object tag;

    /**
     * Kind 3 only: j is the post id, str the comment text, and userEntity the mentioned user,
     * which may be null.
     */
    public DatabaseTask(long j, String str, UserEntity userEntity) {
        this.kind = 3;
        this.number = j;
        this.field = str;
        this.tag = userEntity;
    }

    /**
     * Adds number dropped events under the source held in field, using the DropReason held in tag.
     */
    @Override
    public void combine(Payload other) {
        // The payload must hold a DropStatsDao; any other value fails the cast with
        // ClassCastException.
        DropStatsDao dropStatsDao = (DropStatsDao) other.get();
        app.metrics.DropReason tag = (app.metrics.DropReason) this.tag;
        dropStatsDao.upsertDrop((String) this.field, this.number, tag);
    }

    @Override
    public Object apply(Object obj) {
        // Only 1 and 3 have their own branches; 0, 2 and any other value take the walk-record
        // branch.
        switch (this.kind) {
            case 1:
                {
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    String[] args = new String[2];
                    // The reason is matched by its numeric code: as text in the query arguments
                    // and as an Integer when a row is inserted.
                    int code = ((DropReason) this.tag).number;
                    String reason = Integer.toString(code);
                    String logSource = (String) this.field;
                    args[0] = logSource;
                    args[1] = reason;
                    // The existence check is needed because the UPDATE below changes nothing when
                    // no row matches, so a first drop for a source and reason pair must be
                    // inserted instead.
                    Cursor query = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
                    boolean exists;
                    try {
                        exists = query.getCount() > 0;
                    } finally {
                        // Closed in finally so the cursor is released even if getCount throws.
                        query.close();
                    }
                    long count = this.number;
                    if (!exists) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("log_source", logSource);
                        contentValues.put("reason", Integer.valueOf(code));
                        contentValues.put("events_dropped_count", Long.valueOf(count));
                        database.insert("log_event_dropped", null, contentValues);
                    } else {
                        // Adds to the stored total; for example an existing count of 5 and a
                        // number of 3 leave 8 in the row.
                        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + "
                                + count + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(code)});
                    }
                    return null;
                }
            case 3:
                {
                    ResponseData response = (ResponseData) obj;
                    io.reactivex.Observable apply;
                    // Any code other than 200 yields an error Observable carrying the server
                    // message, and nothing is written locally.
                    if (response.getCode() != 200) {
                        apply = Observable.error(new Throwable(response.getMessage()));
                    } else {
                        // The server-assigned id is read from the commentId member of the JSON
                        // data; if that member is absent, get returns null and getAsLong throws
                        // NullPointerException.
                        long asLong = ((JsonObject) response.getData()).get("commentId").getAsLong();
                        PostCommentEntity postCommentEntity = new PostCommentEntity();
                        postCommentEntity.setCommentId(asLong);
                        postCommentEntity.setPostId(this.number);
                        postCommentEntity.setContent((String) this.field);
                        UserRepository.getInstance();
                        // The author columns are copied from the signed-in user returned by
                        // getOnlineUser, so that user must be present or the getters below throw
                        // NullPointerException.
                        UserEntity currentUser = UserRepository.getOnlineUser();
                        postCommentEntity.setMemberId(currentUser.getMemberId());
                        postCommentEntity.setNickName(currentUser.getNickName());
                        postCommentEntity.setProfileUrl(currentUser.getProfileUrl());
                        postCommentEntity.setTimeComment(System.currentTimeMillis());
                        postCommentEntity.setAvatarFrameUrl(currentUser.getAvatarFrameUrl());
                        postCommentEntity.setLevel(currentUser.getLevel());
                        postCommentEntity.setLevelName(currentUser.getLevelName());
                        postCommentEntity.setLevelIcon(currentUser.getLevelIcon());
                        UserEntity userEntity = (UserEntity) this.tag;
                        if (userEntity != null) {
                            postCommentEntity.setMention(userEntity);
                        }
                        // The lowest possible int, below the 0-based sort values the paging
                        // loaders in EventRetryTask assign to fetched comments.
                        postCommentEntity.setSort(Integer.MIN_VALUE);
                        // The row is written inside a Room transaction before the response is
                        // emitted, so subscribers receive it only after the local insert.
                        AppDatabase.getInstance().runInTransaction(new TaskRunnable(postCommentEntity, 6));
                        apply = Observable.just(response);
                    }
                    return apply;
                }
            default:
                {
                    ResponseData ds = (ResponseDataV2) obj;
                    // In this branch field holds the mediator and tag holds the PagingState, while
                    // number is the pet id.
                    WalkRecordRemoteMediator walkRecordRemoteMediator = (WalkRecordRemoteMediator) this.field;
                    RemoteMediator.MediatorResult apply2;
                    if (200 != ds.getCode()) {
                        apply2 = new RemoteMediator.MediatorResult.Error(new Throwable(ds.getMessage()));
                    } else {
                        // Every record is tagged with the pet id held in number before it is
                        // stored.
                        List items = ((ResponseDataV2.DataV2) ds.getData()).getList();
                        for (WalkRecordEntity entity : (List<WalkRecordEntity>) items) {
                            entity.setPetId(this.number);
                        }
                        // The moreData value is kept on the mediator so a later load can continue
                        // from it.
                        walkRecordRemoteMediator.moreData = ((ResponseDataV2.DataV2) ds.getData()).getMoreData();
                        WalkManager.getInstance();
                        ResourceHolder2 walkRecordDao = AppDatabase.getInstance().walkRecordDao();
                        DaoCallable daoCallable = new DaoCallable(24, walkRecordDao, items);
                        DBUtil.performBlocking((AppDatabase_Impl) walkRecordDao.primary, false, true, daoCallable);
                        // The end of paging is reached when the page is short; with a page size of
                        // 20, 13 items give true and 20 items give false.
                        apply2 = new RemoteMediator.MediatorResult.Success(items.size() < ((PagingState) this.tag).getConfig().pageSize);
                    }
                    return apply2;
                }
        }
    }

    @Override
    public Object execute() {
        TaskContext taskContext = (TaskContext) this.field;
        // The handler's time is the clock reading plus number; a clock of 1000 and a number of 250
        // give 1250.
        long now = taskContext.clock.getTime() + this.number;
        CommentViewModel commentViewModel = (CommentViewModel) taskContext.commentViewModel;
        RetryPolicy retryPolicy = (RetryPolicy) this.tag;
        commentViewModel.enqueue(new MultiStepHandler(now, retryPolicy));
        return null;
    }

    /**
     * Same slots as the other general constructor, only with the long and second object in a
     * different parameter order.
     */
    public DatabaseTask(Object obj, long j, Object obj2, int i) {
        this.kind = i;
        this.field = obj;
        this.number = j;
        this.tag = obj2;
    }

    public DatabaseTask(Object obj, Object obj2, long j, int i) {
        this.kind = i;
        this.field = obj;
        this.tag = obj2;
        this.number = j;
    }
}
