/*
 * Closes the reward row through model.onClose; set model before any click.
 */
package app.ui.binding;

import android.view.View;

import app.badge.RewardItem;

public final class RewardCloseClickListener implements View.OnClickListener {
    public RewardItem model;

    @Override
    public void onClick(View view) {
        model.onClose(view);
    }
}
