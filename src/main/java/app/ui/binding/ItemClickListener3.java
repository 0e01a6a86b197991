/*
 * Forwards a click to the owning MomentImageViewModel's listener together with its detail, and
 * does nothing when that listener is null.
 */
package app.ui.binding;

import android.view.View;

import app.moments.internal.MomentActionListener;
import app.moments.internal.MomentImageViewModel;

public final class ItemClickListener3 implements View.OnClickListener {

    public MomentImageViewModel owner;

    @Override
    public void onClick(View view) {
        MomentImageViewModel momentImage = this.owner;
        MomentActionListener likeListener = momentImage.listener;
        if (likeListener != null) {
            likeListener.onLikeClicked(view, momentImage.detail);
        }
    }
}
