/*
 * Runs posted walk screen tasks by kind. Kind 0 hides headerPanel if the binding still exists, and
 * any other kind starts the row's count animation.
 */
package app.gartavio;

import app.ui.binding.DetailLayoutBinding;

import android.view.View;

import com.garlador.client.ui.walk.WalkMainActivity;

public final class WalkLayoutRunnable implements Runnable {
    public final int kind;
    public final WalkMainActivity activity;

    public WalkLayoutRunnable(WalkMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                int unused = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                app.databinding.BindingUtil2 binding = activity.binding;
                if (binding != null) {
                    ((DetailLayoutBinding) binding).headerPanel.setVisibility(View.GONE);
                }
            }
            default -> {
                int unused2 = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                int lastRight = ((DetailLayoutBinding) activity.binding).leftFrame.getWidth();
                // This first run covers the frame's full width plus the first item and the gap.
                // Later runs started from WalkAnimatorEnd use only the first item and the gap. The
                // binding is read directly here, so this must run while the layout is bound.
                int finalX = lastRight + ((DetailLayoutBinding) activity.binding).leftFrame.getChildAt(0).getWidth() + WalkMainActivity.SIZE_20_PX;
                WalkMainActivity.startCountAnimation(activity, finalX);
            }
        }
    }
}
