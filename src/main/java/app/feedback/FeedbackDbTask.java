/*
 * A Runnable given to AppDatabase.runInTransaction that completes a local save after a server
 * round-trip, so its steps commit or roll back together. The constructor used fixes the mode: the
 * feedback constructor sets 0, the post constructor sets 1, and payload holds the matching entity
 * for run to cast back.
 */
package app.feedback;

import app.db.query.TaskDispatcher2;

import app.db.query.DbQueryTask;
import app.db.query.PostQuery;
import app.db.query.RelationLoader;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 stores a feedback again under the id returned by the server,
 * mode 1 saves a post together with its numbered pet tags.
 */
public final class FeedbackDbTask implements Runnable {
    public final int mode;

    /**
     * Holds the server-issued feedback id in mode 0 and the id of the post to look up in mode 1.
     */
    public final long entityId;
    public final Object payload;

    public FeedbackDbTask(FeedbackEntity feedback, long feedbackId) {
        this.mode = 0;
        this.payload = feedback;
        this.entityId = feedbackId;
    }

    public FeedbackDbTask(long postId, PostDetail postDetail) {
        this.mode = 1;
        this.entityId = postId;
        this.payload = postDetail;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                TaskDispatcher2 feedbackDao = AppDatabase.getInstance().feedbackDao();
                FeedbackEntity feedback = (FeedbackEntity) this.payload;
                // The write keyed by the entity's current local id runs first. Only then is the id
                // replaced with entityId and the entity saved again with status 0.
                Long id = feedback.getFeedbackId();
                DbQueryTask dbQueryTask = new DbQueryTask(0, id);
                DBUtil.performBlocking((AppDatabase_Impl) feedbackDao.target, false, true, dbQueryTask);
                feedback.setFeedbackId(this.entityId);
                feedback.setStatus(0);
                AppDatabase.getInstance().feedbackDao().saveFeedback(feedback);
                return;
            }
            default: {
                int postId = 0;
                RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
                PostQuery postQuery = new PostQuery(2, this.entityId);
                AppDatabase_Impl database = relationLoader.__db;
                // Read-only lookup of an existing post. When one is found, its sort value is
                // copied, so the saved detail keeps the stored sort.
                PostEntity post = (PostEntity) DBUtil.performBlocking(database, true, false, postQuery);
                PostDetail postDetail = (PostDetail) this.payload;
                if (post != null) {
                    postDetail.setSort(post.getSort());
                }
                ((RelationLoader) AppDatabase.getInstance().postDao()).savePost(postDetail);
                List<PostPetTagsEntity> tags = postDetail.getPetTags();
                // Numbers the tags in list order, using postId only as a counter. For example,
                // three tags get sorts 0, 1 and 2.
                for (PostPetTagsEntity tag : tags) {
                    tag.setSort(postId);
                    postId++;
                }
                RelationLoader postDao = AppDatabase.getInstance().postDao();
                // The tags are stored through replacePosts only after the post itself has been
                // saved.
                ArrayList tagsCopy = postDetail.getPetTagsCopy();
                ((RelationLoader) postDao).replacePosts(tagsCopy);
                return;
            }
        }
    }
}
