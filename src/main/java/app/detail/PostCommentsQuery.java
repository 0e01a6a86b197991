/*
 * Builds a paging source over one post's rows in the local database each time it is invoked. The
 * selector given at construction picks the liked list (0) or the comments list (any other value).
 * Both branches read the post id from the presenter's current item and bind it into a raw query
 * ordered by ascending sort. They then pass the DAO, its database and the single table read to a
 * DevicePagingSource.
 */
package app.detail;

import app.db.query.DevicePagingSource;
import app.db.query.IdBindingAction;
import app.db.query.RelationLoader;
import app.post.MemberFollowRepository;
import lambdas.Lambda0;

import androidx.room.RoomRawQuery;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

public final class PostCommentsQuery implements Lambda0 {
    /**
     * Chooses the branch in invoke: 0 gives the liked-list source, and every other value gives the
     * comments source.
     */
    public final int type;
    public final PostListPresenter viewModel;

    public PostCommentsQuery(PostListPresenter viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        PostListPresenter viewModel = this.viewModel;
        switch (this.type) {
            case 0: {
                MemberFollowRepository.getInstance();
                // The post id is read when invoke runs, not at construction, so the presenter's
                // currentItem must be set before the source is requested.
                long postId = viewModel.currentItem.getPostId();
                RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
                IdBindingAction binding = new IdBindingAction(11, postId);
                RoomRawQuery query = new RoomRawQuery("SELECT * FROM PostLiked WHERE postId =? ORDER BY sort ASC",
                        binding);
                // The table list names exactly the one table the query reads.
                String[] tables = {"PostLiked"};
                AppDatabase_Impl database = dao.__db;
                return new DevicePagingSource(dao, query, database, tables, 13);
            }
            default: {
                MemberFollowRepository.getInstance();
                long postId = viewModel.currentItem.getPostId();
                RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
                IdBindingAction binding = new IdBindingAction(10, postId);
                RoomRawQuery query = new RoomRawQuery("SELECT * FROM PostComments WHERE postId =? ORDER BY sort ASC",
                        binding);
                String[] tables = {"PostComments"};
                AppDatabase_Impl database = dao.__db;
                return new DevicePagingSource(dao, query, database, tables, 12);
            }
        }
    }
}
