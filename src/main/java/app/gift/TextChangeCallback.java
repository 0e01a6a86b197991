package app.gift;

import app.detail.PostListPresenter;
import app.ui.binding.PostCommentBinding;
import app.util3.TextBindingAdapters;

/**
 * Inverse binding of the comment input under a post (kind 5): the typed text is kept in the
 * presenter, so it survives rebinding.
 */
public final class TextChangeCallback implements e0.f_2 {
    public final PostCommentBinding binding;
    public final int kind;

    public TextChangeCallback(PostCommentBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void l() {
        PostListPresenter presenter = binding.dataModel;
        if (presenter != null) {
            presenter.cachedText = TextBindingAdapters.getText(binding.inputView);
        }
    }
}
