/*
 * Handles a like click on a moment image: it passes the view and the detail of the
 * MomentImageViewModel in target to that model's listener through onLikeClicked. With no listener
 * set, the click is ignored.
 */
package app.ui.binding;

import android.view.View;

import app.moments.internal.MomentImageViewModel;

public final class DialogClickListener2 implements android.view.View.OnClickListener {
    public MomentImageViewModel target;

    @Override
    public void onClick(View arg0) {
        MomentImageViewModel imageViewModel = target;
        if (imageViewModel.listener != null)
            imageViewModel.listener.onLikeClicked(arg0, imageViewModel.detail);
    }
}
