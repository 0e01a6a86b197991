/*
 * Rx success handler tied to a CommentLoader's PostListPresenter. Mode 0 only sets isLoading2 to
 * TRUE; any other mode first takes one off the current post's comment count and calls
 * notifyChange(83), then sets isLoading2.
 */
package app.detail;

import com.garlador.client.db.entity.PostEntity;

import io.reactivex.functions.Consumer;

import store.CommentLoader;

public final class PostActionConsumer implements Consumer {
    public final int mode;
    public final CommentLoader owner;

    public PostActionConsumer(CommentLoader loader, int mode) {
        this.mode = mode;
        this.owner = loader;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ((PostListPresenter) this.owner.second).isLoading2.setValue(Boolean.TRUE);
                break;
            default:
                PostViewModel postViewModel = ((PostListPresenter) this.owner.second).currentItem;
                // With no current item the count is left alone, but isLoading2 is still set below.
                if (postViewModel != null) {
                    PostEntity postEntity = postViewModel.post;
                    // getCommentCount is unboxed, so a null count throws here; a count of 5
                    // becomes 4.
                    postEntity.setCommentCount(postEntity.getCommentCount().intValue() - 1);
                    ((PostListPresenter) this.owner.second).notifyChange(83);
                }
                ((PostListPresenter) this.owner.second).isLoading2.setValue(Boolean.TRUE);
                break;
        }
    }
}
