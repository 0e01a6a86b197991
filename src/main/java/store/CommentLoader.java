/*
 * Another two-slot holder whose methods read first and second as different types per role. In its
 * list-tracking role first is an int array of per-position offsets where -1 means no value, and
 * second is a list of FullSpanItem entries keyed by mPosition; ensureCapacity grows the array, and
 * the insert and remove handlers shift both structures by the same count so array indexes and item
 * positions stay aligned. Other roles run a Room tag query, send a like for a post or comment on a
 * positive answer, and assemble a SQLiteEventStore.
 */
package store;

import app.dateformat.ConfirmCallback;
import app.detail.CommentItem;
import app.detail.ErrorToastConsumer;
import app.detail.PostActionConsumer;
import app.detail.PostListPresenter;
import device.DeviceUtil;
import app.mapper.IdMapper;
import app.post.CommentLikeMapper;
import app.post.MemberFollowRepository;

import app.event.EventStoreConfig;
import I2.SQLiteEventStore;
import I2.SchemaManager;
import O0.FullSpanItem;

import android.database.Cursor;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.ArrayList;
import java.util.Arrays;

public final class CommentLoader implements D2.b_2, ConfirmCallback {

    public Object first;
    public Object second;

    public CommentLoader(Object feature, Object ditto) {
        first = feature;
        second = ditto;

    }

    /**
     * Resets every offset to -1 but keeps the array and its capacity, and drops the item list
     * entirely; a null array stays null.
     */
    public void clearOffsets() {
        if (first != null) {
            Arrays.fill((int[]) first, -1);
        }
        second = null;

    }

    public void ensureCapacity(int desiredCapacity) {

        final int[] currentOffsets = (int[]) first;

        if (currentOffsets == null) {
            // A missing array gets max(desiredCapacity, 10) + 1 slots, so 3 gives 11 and 25 gives
            // 26, which makes index desiredCapacity valid afterwards.
            final int initialized = Math.max(desiredCapacity, 10) /*注意这里的 max*/ + 1;
            first =
                    new int[initialized];
            Arrays.fill((int[]) first, -1);
        }
        else if (desiredCapacity >= currentOffsets.length) {
            final int previousCapacity = currentOffsets.length;
            int newCapacity = previousCapacity;
            // Doubling repeats until the length exceeds desiredCapacity: length 11 with
            // desiredCapacity 30 goes to 22, then 44; a request below the current length changes
            // nothing.
            do {
                newCapacity *= 2;
            } while (newCapacity <= desiredCapacity);

            // 更换为新容器，前部复制原容器内容，其余填 -1
            int[] copy = new int[newCapacity];
            System.arraycopy(currentOffsets, 0, copy, 0, previousCapacity);
            Arrays.fill(copy, previousCapacity, copy.length, -1);
            first = copy;
        }
    }

    /**
     * Returns each distinct tag stored for the given work_spec_id, with first as the database; the
     * finally block closes the cursor and releases the pooled query even when reading fails.
     */
    public ArrayList findTags(String id) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        roomSQLiteQuery.bindString(1, id);
        RoomDatabase __db = (WorkDatabase_Impl) first;
        __db.assertNotSuspendingTransaction();
        Cursor __cursor = DBUtil.query(__db, roomSQLiteQuery, false, null);
        try {
            ArrayList data = new ArrayList(__cursor.getCount());
            while (__cursor.moveToNext()) {
                data.add(__cursor.getString(0));
            }

            return data;
        } finally {
            __cursor.close();
            roomSQLiteQuery.release();
        }

    }

    /**
     * Opens a gap of count entries at position: offsets and item positions at or after position
     * move up by count. Nothing happens when no array exists or position lies past its end.
     */
    public void onItemsInserted(int position, int count) {

        if (first == null || position >= ((int[]) first).length) {
            return;
        }

        // Make room in offsets for the inserted items.
        final int newEndPosition = position + count;
        ensureCapacity(newEndPosition);
        // The length is read after ensureCapacity, so it includes any growth, and values pushed
        // past the end are dropped. Example: length 11, position 2, count 3 copies the six values
        // at 2..7 to 5..10, then 2..4 become -1.
        System.arraycopy(first, position, first, newEndPosition, ((int[]) first).length - position - count);
        Arrays.fill(((int[]) first), position, newEndPosition, -1);

        // Shift items at or after position up by count
        if (second != null) {
            for (int i = ((ArrayList<?>) second).size() - 1; i >= 0; i--) {
                final FullSpanItem item = (FullSpanItem) ((ArrayList<?>) second).get(i);
                final int offsetPosition = (item).mPosition;

                if (offsetPosition >= position) {
                    // All items from here on need to move up by count
                    (item).mPosition = offsetPosition + count;
                }

            }
        }
    }

    /**
     * Removes count entries starting at position: later offsets and item positions move down by
     * count, and items inside the range are dropped; a missing array or a position past its end is
     * ignored.
     */
    public void onItemsRemoved(int position, int count) {

        if (first == null || position >= ((int[]) first).length) {
            return;
        }

        // Shift the offsets after the removed range down over it.
        final int newEndPosition = position + count;
        // Growing to newEndPosition first keeps the copy's source start inside the array when the
        // range runs past its end.
        ensureCapacity(newEndPosition);
        // Example: length 11, position 2, count 3 moves the six values at 5..10 to 2..7, and the
        // fill then sets 8..10 to -1.
        System.arraycopy(first, newEndPosition, first, position, ((int[]) first).length - position - count);
        Arrays.fill(((int[]) first), ((int[]) first).length - count, ((int[]) first).length, -1);

        // Drop items inside the removed range, shift later items down by count

        if (second != null) {
            // Walking backward means remove(i) only shifts entries already visited, so no item is
            // skipped.
            for (int i = ((ArrayList<?>) second).size() - 1; i >= 0; i--) {
                final FullSpanItem item = (FullSpanItem) ((ArrayList<?>) second).get(i);
                final int offsetPosition = (item).mPosition;

                if (offsetPosition >= position) {
                    if (offsetPosition < newEndPosition) {
                        // The item lies inside the removed range
                        ((ArrayList<?>) second).remove(i);
                    } else {
                        // Items after the removed range move down by count
                        (item).mPosition = offsetPosition - count;
                    }
                }

            }
        }
    }

    /**
     * On the positive answer, likes the current post when the presenter has no comment item,
     * otherwise likes that comment; first is the View handed to the error consumer and second is
     * the PostListPresenter.
     */
    @Override
    public void onPositive() {
        PostListPresenter presenter = (PostListPresenter) second;
        CommentItem commentItem = presenter.commentItem;
        View view = (View) first;
        Na.a_2 disposables = presenter.disposables;

        //喜欢帖子
        if (commentItem == null) {
            MemberFollowRepository repository = MemberFollowRepository.getInstance();
            Long postId = presenter.currentItem.getPostId();
            // Unboxing throws NullPointerException if the current item has no post id.
            long postIdValue = postId;
            JsonObject object = new JsonObject();
            // The request body holds the post id and the device uuid.
            object.addProperty("postId", postId);
            object.addProperty("uuid", DeviceUtil.getUuid());
            La.k<ResponseData<PostEntity>> request = repository.memberApi.likePost(object);
            La.j_2 scheduler = eb.f_2.b;
            Wa.e_2 scheduled = request.g(scheduler).c(scheduler);
            IdMapper mapper = new IdMapper(8, postIdValue);
            La.k mapped = new Wa.c_2(scheduled, mapper, 0).c(Ma.b_2.a());
            // Both consumers get 0 for the post case; the comment branch passes 1.
            PostActionConsumer onSuccess = new PostActionConsumer(this, 0);
            ErrorToastConsumer onError = new ErrorToastConsumer(this, view, 0);
            Ta.c_2 observer = new Ta.c_2(0, onSuccess, onError);
            mapped.e(observer);
            disposables.b(observer);
            return;
        }

        //喜欢评论
        MemberFollowRepository repository = MemberFollowRepository.getInstance();
        // The post id is read here too but only goes to the mapper; the request body carries just
        // commentId and uuid.
        long postId = presenter.currentItem.getPostId();
        long commentId = ((PostCommentEntity) presenter.commentItem.entity).getCommentId();
        Long boxedCommentId = commentId;
        JsonObject object = new JsonObject();
        object.addProperty("commentId", boxedCommentId);
        object.addProperty("uuid", DeviceUtil.getUuid());
        La.k<ResponseData<PostCommentEntity>> request = repository.memberApi.likeComment(object);
        La.j_2 scheduler = eb.f_2.b;
        Wa.e_2 scheduled = request.g(scheduler).c(scheduler);
        CommentLikeMapper mapper = new CommentLikeMapper(commentId, postId);
        La.k mapped = new Wa.c_2(scheduled, mapper, 0).c(Ma.b_2.a());
        PostActionConsumer onSuccess = new PostActionConsumer(this, 1);
        ErrorToastConsumer onError = new ErrorToastConsumer(this, view, 1);
        Ta.c_2 observer = new Ta.c_2(0, onSuccess, onError);
        mapped.e(observer);
        disposables.b(observer);

    }

    /**
     * Declining sends no request.
     */
    @Override
    public void onNegative() {

    }

    // 组装事件存储：两个时钟、默认配置、SchemaManager 与 second 中的提供者
    @Override
    public Object get() {
        Gc.e_2 wallClock = new Gc.e_2(4);
        D4.e_2 uptimeClock = new D4.e_2(4);
        EventStoreConfig config = EventStoreConfig.DEFAULT;
        // first.get() runs on every call, and each call builds a new SQLiteEventStore rather than
        // reusing one.
        Object schemaManager = ((U7.a_2) first).get();
        return new SQLiteEventStore(wallClock, uptimeClock, config, (SchemaManager) schemaManager, (gb.a_2) second);
    }

    /**
     * Leaves both slots null; clearOffsets, ensureCapacity and the insert and remove handlers cope
     * with a null first, while the other methods need both slots assigned.
     */
    public CommentLoader() {}
}
