/*
 * Bundles a kind code with four untyped slots and reads them differently per interface method.
 * schedule hands a Runnable (kind 1) or a Callable (every other kind) to the scheduler of an
 * ExecutorHost after a delay, wrapped together with a FutureCompleter. execute raises the attempt
 * count of given event ids, records and deletes events that reached 16 attempts, then enqueues the
 * next MultiStepHandler. apply turns one paged server response into stored post comments or liked
 * entries and a RemoteMediator result; kinds 3, 4 and the default branch share one flow. Every
 * slot is cast without checks, so arguments must match the kind and method used.
 */
package app.sync;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import app.detail.PostCommentPagingSource;
import app.detail.PostLikedPagingSource;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.repository.CacheSettings;
import app.post.MemberFollowRepository;

import app.event.CommentViewModel;
import app.event.MultiStepHandler;

import app.metrics.DropReason;

import retry.RetryPolicy;

import jobs.Job;
import app.async.ScheduledTask;
import functions.Consumer2;
import app.async.ExecutorHost;
import app.async.RunnableTask;
import app.async.CallableTask;

import tasks.FutureCompleter;
import tasks.ListWriteTask;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Shared implementation of several small callbacks; {@link #kind} selects which one this instance performs.
 */
public final class EventRetryTask implements Job, ScheduledTask, Consumer2 {
    /** Selects which of the merged behaviours this instance performs. */
    public final int kind;
    public final Object ctx;
    public final Object idsToUpdate;
    public final Object otherUpdates;
    public final long number;

    /**
     * Kind 0, used by execute: ctx is the TaskContext, the iterable holds event ids, the policy
     * goes to the next handler and j is the delay added to the clock.
     */
    public EventRetryTask(TaskContext ctx, Iterable iterable, RetryPolicy retryPolicy, long j) {
        this.kind = 0;
        this.ctx = ctx;
        this.idsToUpdate = iterable;
        this.otherUpdates = retryPolicy;
        this.number = j;
    }

    /**
     * General form: the meaning of each slot follows from the kind and the method later called.
     */
    public EventRetryTask(Object obj, Object obj1, long j, Object obj2, int i) {
        this.kind = i;
        this.ctx = obj;
        this.idsToUpdate = obj1;
        this.number = j;
        this.otherUpdates = obj2;
    }

    @Override
    public ScheduledFuture schedule(FutureCompleter completer) {
        // Both branches take the delay from number and its TimeUnit from otherUpdates; they differ
        // only in whether idsToUpdate is a Runnable or a Callable.
        switch (this.kind) {
            case 1:
                {
                    ExecutorHost executorHost = (ExecutorHost) this.ctx;
                    RunnableTask runnableTask = new RunnableTask(executorHost, (Runnable) this.idsToUpdate, completer, 1);
                    return executorHost.scheduler.schedule(runnableTask, this.number, (TimeUnit) this.otherUpdates);
                }
            default:
                {
                    ExecutorHost executorHost = (ExecutorHost) this.ctx;
                    CallableTask callableTask = new CallableTask(executorHost, (Callable) this.idsToUpdate, completer, 0);
                    return executorHost.scheduler.schedule(callableTask, this.number, (TimeUnit) this.otherUpdates);
                }
        }
    }

    @Override
    public Object execute() {
        TaskContext taskContext = (TaskContext) this.ctx;
        CommentViewModel commentViewModel = (CommentViewModel) taskContext.commentViewModel;
        Iterable iterable = (Iterable) this.idsToUpdate;
        // With no ids the whole database pass is skipped, but the next handler is still enqueued
        // below.
        if (iterable.iterator().hasNext()) {
            // buildIdList renders the ids as the IN clause, so only rows with those _id values are
            // incremented.
            String str = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + CommentViewModel.buildIdList(iterable);
            SQLiteDatabase database = commentViewModel.getDatabase();
            // One transaction covers the increment, the drop counting and the delete, so the drops
            // recorded are exactly the rows removed in this pass.
            database.beginTransaction();
            try {
                database.compileStatement(str).execute();
                // Groups the rows that have reached 16 attempts by transport, giving one drop
                // record per transport name rather than per event.
                Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        int count = rawQuery.getInt(0);
                        String string = rawQuery.getString(1);
                        // Each group is reported with MAX_RETRIES_REACHED, for example 3 rows on
                        // one transport become a single drop of 3.
                        commentViewModel.recordDrop(count, DropReason.MAX_RETRIES_REACHED, string);
                    }
                } finally {
                    rawQuery.close();
                }
                // Runs only after the counting query; deleting first would leave nothing to count
                // and lose the drop records.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                // Without this mark endTransaction rolls back the increment and the delete.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // Same timing rule as in DatabaseTask: clock reading plus number, e.g. 1000 plus 500 gives
        // 1250... rather 1500.
        long now = taskContext.clock.getTime() + this.number;
        RetryPolicy retryPolicy = (RetryPolicy) this.otherUpdates;
        commentViewModel.enqueue(new MultiStepHandler(now, retryPolicy));
        return null;
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        // The cast happens before the kind is checked, so every branch requires a ResponseDataV2
        // and any other response type fails here.
        ResponseData response = (ResponseDataV2) obj;
        switch (i) {
            // Kind 3 handles post comments and also copies each entity's member into its columns. Kind 4
            // handles liked entries. The default kind handles comments through CacheSettings.
            case 3:
                {
                    PostCommentPagingSource postCommentPagingSource = (PostCommentPagingSource) this.ctx;
                    RemoteMediator.MediatorResult result;
                    if (200 != response.getCode()) {
                        result = new RemoteMediator.MediatorResult.Error(new Throwable(response.getMessage()));
                    } else {
                        // The moreData value is kept on the paging source so the next load can
                        // continue from it.
                        postCommentPagingSource.cursor = ((ResponseDataV2.DataV2) response.getData()).getMoreData();
                        LoadType loadType = (LoadType) this.idsToUpdate;
                        if (loadType == LoadType.REFRESH) {
                            // On refresh the running sort counter restarts at 0; appends continue
                            // from where the previous page stopped, so two pages of 20 get sorts 0
                            // to 39.
                            postCommentPagingSource.pageSize = 0;
                        }
                        List list = ((ResponseDataV2.DataV2) response.getData()).getList();
                        for (PostCommentEntity entity : (List<PostCommentEntity>) list) {
                            entity.setPostId(this.number);
                            // Post-increment: the entity takes the current counter value and the
                            // counter moves on by one.
                            entity.setSort(postCommentPagingSource.pageSize++);
                            entity.fillFromMember();
                        }
                        MemberFollowRepository.getInstance();
                        boolean refresh = loadType == LoadType.REFRESH;
                        if (!list.isEmpty()) {
                            // Empty pages write nothing, even on refresh; otherwise the refresh
                            // flag is passed to the write task along with the list.
                            AppDatabase.getInstance().runInTransaction(new ListWriteTask(4, list, refresh));
                        }
                        // Paging ends once a page is shorter than the configured page size; with a
                        // size of 20, 7 items end it.
                        result = new RemoteMediator.MediatorResult.Success(list.size() < ((PagingState) this.otherUpdates).getConfig().pageSize);
                    }
                    return result;
                }
            case 4:
                {
                    PostLikedPagingSource postLikedPagingSource = (PostLikedPagingSource) this.ctx;
                    RemoteMediator.MediatorResult result;
                    if (200 != response.getCode()) {
                        result = new RemoteMediator.MediatorResult.Error(new Throwable(response.getMessage()));
                    } else {
                        postLikedPagingSource.cursor = ((ResponseDataV2.DataV2) response.getData()).getMoreData();
                        // Same flow as kind 3, except the members are not copied into the columns and
                        // the write uses ListWriteTask kind 5.
                        LoadType loadType = (LoadType) this.idsToUpdate;
                        if (loadType == LoadType.REFRESH) {
                            // Resets the liked-entry counter on refresh, so the first page again
                            // starts at sort 0.
                            postLikedPagingSource.pageIndex = 0;
                        }
                        List list = ((ResponseDataV2.DataV2) response.getData()).getList();
                        for (PostLikedEntity entity : (List<PostLikedEntity>) list) {
                            entity.setPostId(this.number);
                            entity.setSort(postLikedPagingSource.pageIndex++);
                        }
                        MemberFollowRepository.getInstance();
                        boolean refresh = loadType == LoadType.REFRESH;
                        if (!list.isEmpty()) {
                            // As with comments, an empty page skips the write and the refresh flag
                            // travels with the list.
                            AppDatabase.getInstance().runInTransaction(new ListWriteTask(5, list, refresh));
                        }
                        result = new RemoteMediator.MediatorResult.Success(list.size() < ((PagingState) this.otherUpdates).getConfig().pageSize);
                    }
                    return result;
                }
            default:
                {
                    app.ui3.PostCommentPagingSource commentPagingSource = (app.ui3.PostCommentPagingSource) this.ctx;
                    RemoteMediator.MediatorResult result;
                    if (200 != response.getCode()) {
                        result = new RemoteMediator.MediatorResult.Error(new Throwable(response.getMessage()));
                    } else {
                        commentPagingSource.cursor = ((ResponseDataV2.DataV2) response.getData()).getMoreData();
                        // Same flow as kind 3, with CacheSettings and ListWriteTask kind 6 and
                        // no member copy.
                        LoadType loadType = (LoadType) this.idsToUpdate;
                        if (loadType == LoadType.REFRESH) {
                            // Resets this source's page counter on refresh, so sort values restart
                            // at 0.
                            commentPagingSource.page = 0;
                        }
                        List list = ((ResponseDataV2.DataV2) response.getData()).getList();
                        for (PostCommentEntity entity : (List<PostCommentEntity>) list) {
                            entity.setPostId(this.number);
                            entity.setSort(commentPagingSource.page++);
                        }
                        CacheSettings.getInstance();
                        boolean refresh = loadType == LoadType.REFRESH;
                        if (!list.isEmpty()) {
                            AppDatabase.getInstance().runInTransaction(new ListWriteTask(6, list, refresh));
                        }
                        // Same end-of-paging rule: a page shorter than the configured size reports
                        // the end.
                        result = new RemoteMediator.MediatorResult.Success(list.size() < ((PagingState) this.otherUpdates).getConfig().pageSize);
                    }
                    return result;
                }
        }
    }
}
