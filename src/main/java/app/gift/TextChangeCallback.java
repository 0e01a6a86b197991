package app.gift;

import androidx.databinding.InverseBindingListener;

import app.detail.PostListPresenter;
import app.ui.binding.PostCommentBinding;
import app.util3.TextBindingAdapters;

/**
 * Two-way binding of the comment input (kind 5): the typed text is written back to the
 * presenter, which announces it so the send button follows.
 */
public final class TextChangeCallback implements InverseBindingListener {
    public final PostCommentBinding binding;
    public final int kind;

    public TextChangeCallback(PostCommentBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        PostListPresenter presenter = binding.dataModel;
        if (presenter == null) {
            return;
        }
        String text = TextBindingAdapters.getText(binding.inputView);
        if (!text.equals(presenter.cachedText)) {
            presenter.cachedText = text;
            presenter.notifyChange(169);
        }
    }
}
