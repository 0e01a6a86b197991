/*
 * Paging adapter that shows a post's comments, each in the same layout and each wrapped in a
 * CommentViewModel built from postId, the comment entity and the shared PostListPresenter.
 */
package app.detail;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.ItemDiffCallback;
import app.paging.ui.ItemViewHolder;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.ui.binding.CommentItemBinding;

import com.garlador.client.db.entity.PostCommentEntity;

import text.ClickableMovementMethod;

public final class PostCommentAdapter extends PagingBindingAdapter {
    public final PostListPresenter detail;
    /**
     * Read whenever a view model is created, so it must hold the right post before items bind; it
     * starts at 0.
     */
    public long postId;

    public PostCommentAdapter(PostListPresenter detail) {
        super(new ItemDiffCallback(6));
        this.detail = detail;
    }

    @Override
    public final ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        // The base class builds the holder; this only attaches the shared ClickableMovementMethod
        // to the comment's content view, so touches in that text go through it.
        ItemViewHolder holder = super.createHolder(parent, viewType);
        TextView textView = ((CommentItemBinding) holder.binding).contentView;
        // Created lazily on first use and then shared by every comment row.
        if (ClickableMovementMethod.instance == null) {
            ClickableMovementMethod.instance = new ClickableMovementMethod();
        }
        textView.setMovementMethod(ClickableMovementMethod.instance);
        return holder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView's creation call goes through createHolder, so every holder gets the
        // movement method.
        return createHolder(parent, viewType);
    }

    @Override
    public final int getLayoutId(int viewType) {
        // One layout for every view type.
        return 2131558772;
    }

    @Override
    public final ObservableViewModel createItemViewModel(int viewType, Object modelData) {
        // modelData must be a PostCommentEntity or the cast fails.
        return new CommentViewModel(this.postId, (PostCommentEntity) modelData, this.detail);
    }
}
