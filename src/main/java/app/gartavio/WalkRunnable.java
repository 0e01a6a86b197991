/*
 * Runs posted walk tasks by kind. Kind 0 starts the location service, kind 1 performs a quick
 * start, and any other kind finishes the activity.
 */
package app.gartavio;

import app.ui.binding.DetailLayoutBinding;

import android.view.View;

import com.garlador.client.ui.walk.WalkMainActivity;

public final class WalkRunnable implements Runnable {
    public final int kind;
    public final WalkMainActivity activity;

    public WalkRunnable(WalkMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                int unused = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                activity.startLocationService();
            }

            case 1 -> {
                int unused2 = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                app.databinding.BindingUtil2 binding = activity.binding;
                if (binding != null) {
                    DetailLayoutBinding modView = (DetailLayoutBinding) binding;
                    WalkViewModel walkVM = (WalkViewModel) activity.viewModel;
                    // Starts only from state 0, and disables statusText first so it cannot be
                    // tapped again. WalkDismissListener kind 0 enables it later.
                    if (walkVM.walkState == 0) {
                        View startWalking = modView.statusText;
                        startWalking.setEnabled(false);
                        activity.checkPermissionsAndStart(startWalking);
                    }
                    // quickStart is cleared whenever the binding exists, even when no walk was
                    // started.
                    activity.quickStart = false;
                }
            }

            default -> {
                activity.finish();
            }
        }
    }
}
