/*
 * Forwards each click and its view to target.onClose; target must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.badge.RewardItem;

public final class CloseClickListener2 implements View.OnClickListener {
    public RewardItem target;

    @Override
    public void onClick(View view) {
        target.onClose(view);
    }
}
