/*
 * Reacts to popup dismissals by kind. Kind 0 re-enables statusText, which WalkRunnable disables
 * before a quick start. Any other kind clears the walk cache through WalkManager and then resets
 * the walk UI.
 */
package app.gartavio;

import app.ui.binding.DetailLayoutBinding;
import walk.WalkManager;

import android.widget.PopupWindow;

import com.garlador.client.ui.walk.WalkMainActivity;

public final class WalkDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final WalkMainActivity activity;

    public WalkDismissListener(WalkMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0 -> {
                int unused = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                app.databinding.BindingUtil2 binding = activity.binding;
                if (binding != null) {
                    DetailLayoutBinding modView = (DetailLayoutBinding) binding;
                    modView.statusText.setEnabled(true);
                }
            }

            // WalkObserver attaches this kind to the walk summary popup, so closing the summary
            // discards the finished walk's cache.
            default -> {
                WalkManager.getInstance().getClass();
                WalkManager.clearWalkCache();
                activity.resetWalkUi();
            }
        }
    }
}
