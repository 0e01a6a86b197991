/*
 * When the guide video finishes, behaves as if the action were tapped by calling the activity's
 * ScanGuideViewModel onActionClicked with the binding's toolbar. The activity's viewModel must be
 * a ScanGuideViewModel and its binding a VideoScreenBinding, or the casts throw.
 */
package app.account;

import android.media.MediaPlayer;

import app.paging.ui.DataBindingActivity;
import app.ui.binding.VideoScreenBinding;

import com.garlador.client.ui.login.RegisterGuideActivity;

public final class GuideVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final RegisterGuideActivity activity;

    public GuideVideoCompletionListener(RegisterGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        int defaultValue = RegisterGuideActivity.DEFAULT_VALUE;
        DataBindingActivity host = this.activity;
        ScanGuideViewModel viewModel = (ScanGuideViewModel) host.viewModel;
        viewModel.onActionClicked(((VideoScreenBinding) host.binding).toolbar);
    }
}
