/*
 * Shows one emoji category in a grid of 8 columns on large screens and 4 otherwise, with a view
 * model built through EmojiViewModelFactory for its category. It observes the selected emoji
 * through an ActionObserver. It also keeps the scroll offset across view recreation: Q saves it,
 * and the next onCreateView registers an EmojiFragmentCallback on the adapter that waits for the
 * refresh to finish before passing the offset on.
 */
package app.emoji.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ListBinding;
import app.feed.ActionObserver;
import app.paging.ui.DataBindingFragment;
import app.util3.DensityUtil;

public class MeituEmojiListFragment extends DataBindingFragment<ListBinding, EmojiViewModel> {

    @Override
    public final int getLayoutResId() {
        return 2131558662;
    }

    @Override
    public final Class<EmojiViewModel> getViewModelClass() {
        return EmojiViewModel.class;
    }

    public int categoryId;
    /**
     * Scroll offset saved in Q; zero means nothing to restore.
     */
    public int pendingScrollOffset;
    public EmojiViewModelFactory viewModelFactory;
    /**
     * Load-state listener awaiting a restore; it removes itself from the adapter and sets this
     * back to null once loading finishes.
     */
    public EmojiFragmentCallback pendingCallback;

    public MeituEmojiListFragment() {
    }

    public MeituEmojiListFragment(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        if (viewModelFactory == null) {
            viewModelFactory = new EmojiViewModelFactory(categoryId);
        }
        return viewModelFactory;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding.recyclerView.setLayoutManager(
                new GridLayoutManager(requireContext(), DensityUtil.isLargeScreen() ? 8 : 4)
        );

        // Observe the selection event from EmojiViewModel
        this.viewModel.selectedEmoji.observe(this.B(),
                new ActionObserver(this, 10));

        // Restore scroll position after data loads
        if (this.pendingScrollOffset != 0) {
            restoreScrollPosition(this.pendingScrollOffset);
            // Cleared at once so a later view creation does not restore again; the offset now
            // travels in the callback.
            this.pendingScrollOffset = 0;
        }
        return view;
    }

    @Override
    public final void Q() {
        // Remember the scroll offset so it can be restored when the view is recreated
        this.pendingScrollOffset = binding.recyclerView.computeVerticalScrollOffset();
        super.Q();
    }

    private void restoreScrollPosition(int offset) {
        // With no view model yet, the offset is kept for a later attempt.
        if (viewModel == null) {
            this.pendingScrollOffset = offset;
            return;
        }

        // Listener to observe load state from EmojiViewModel
        this.pendingCallback = new EmojiFragmentCallback(offset, 0, this);
        viewModel.createAdapter().addListener(this.pendingCallback);
    }
}
