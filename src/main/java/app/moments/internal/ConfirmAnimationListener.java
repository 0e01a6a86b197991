/*
 * Opens a confirmation dialog as soon as its animation starts. The dialog gets a DeviceWriteTask
 * built from the stored moment id, view model and view. Animation end and repeat are ignored.
 */
package app.moments.internal;

import app.util3.DialogBuilder;
import app.util3.AndroidUtils;

import android.view.View;
import android.view.animation.Animation;

import com.garlador.client.R;
import androidx.appcompat.app.AlertDialog;


public final class ConfirmAnimationListener implements Animation.AnimationListener {
    public final MomentDetailViewModel momentDetailViewModel;
    public final View view;
    public final long momentId;

    public ConfirmAnimationListener(long j, MomentDetailViewModel momentDetailViewModel, View view) {
        this.momentDetailViewModel = momentDetailViewModel;
        this.view = view;
        this.momentId = j;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        MomentDetailViewModel momentDetailViewModel = this.momentDetailViewModel;
        View view = this.view;
        // The dialog has an empty title and the contact-server tip as its message, and the
        // DeviceWriteTask is its action.
        AlertDialog alertDialogCreate = DialogBuilder.create(view.getContext(), "", AndroidUtils.getString(R.string.contact_server_tip), new DeviceWriteTask(this.momentId, momentDetailViewModel, view));
        // -2 and -1 are the platform's negative and positive dialog button ids, so cancel and
        // confirm go on the matching buttons. Only confirm gets the canary colour.
        alertDialogCreate.getButton(-2).setText(R.string.cancel);
        alertDialogCreate.getButton(-1).setText(R.string.confirm);
        alertDialogCreate.getButton(-1).setTextColor(AndroidUtils.getColor(R.color.canary));
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }
}
