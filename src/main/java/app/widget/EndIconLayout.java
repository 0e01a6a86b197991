package app.widget;

import app.binding.AbstractTabBinding;
import app.emoji.picker.MeituEmojiListFragment;
import app.emoji.picker.PhotoEditorViewModel;

import com.garlador.client.libmeitu.ui.MeituEmojiFragment;

import java.util.List;

/**
 * Posted once the emoji pager has its adapter; kind 5 brings back the tab and scroll offset the
 * panel had when its view was last destroyed (loadingCount and selectedIndex of the view model).
 */
public final class EndIconLayout implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public EndIconLayout(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        MeituEmojiFragment fragment = (MeituEmojiFragment) target;
        List pages = (List) arg;
        if (fragment.binding == null) {
            return;
        }
        PhotoEditorViewModel model = (PhotoEditorViewModel) fragment.viewModel;
        int tab = model.loadingCount;
        // A tab outside the new list (fewer categories now) stays on the first page.
        if (tab <= 0 || tab >= pages.size()) {
            return;
        }
        ((MeituEmojiListFragment) pages.get(tab)).pendingScrollOffset = model.selectedIndex;
        ((AbstractTabBinding) fragment.binding).pager.setCurrentItem(tab, false);
    }
}
