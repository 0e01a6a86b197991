/*
 * Handles two clicks on the walk screen by kind. Kind 0 opens the record page, hides the count,
 * guide and hint views, and stores 1 under guide_pet_walking_history_1. Any other kind starts a
 * walk.
 */
package app.gartavio;

import app.ui.binding.DetailLayoutBinding;

import android.view.View;

import com.garlador.client.data.AppCache;
import com.garlador.client.ui.walk.WalkMainActivity;

public final class WalkClickListener implements View.OnClickListener {
    public final int kind;
    public final WalkMainActivity activity;

    public WalkClickListener(WalkMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                int unused = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                activity.openRecordPage();
                ((DetailLayoutBinding) activity.binding).countText.setVisibility(View.GONE);
                ((DetailLayoutBinding) activity.binding).guideView.setVisibility(View.GONE);
                ((DetailLayoutBinding) activity.binding).hintText.setVisibility(View.GONE);
                AppCache.getInstance().putInt(1, "guide_pet_walking_history_1");
            }

            default -> {
                int unused2 = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                WalkViewModel walkVM = (WalkViewModel) activity.viewModel;
                // Starting applies only while walkState is 0. The view stays disabled to block
                // repeat taps until a result or error handler such as WalkErrorConsumer enables it
                // again.
                if (walkVM.walkState == 0) {
                    view.setEnabled(false);
                    activity.checkPermissionsAndStart(view);
                }
            }
        }
    }
}
