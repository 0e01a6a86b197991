/*
 * Click listener that passes each click, with its view, to the RewardItem's onClose.
 */
package app.ui.binding;

import android.view.View;

import app.badge.RewardItem;

public final class CloseClickListener implements View.OnClickListener {
    public RewardItem closeHandler;

    @Override

    public void onClick(View view) {
        this.closeHandler.onClose(view);
    }
}
