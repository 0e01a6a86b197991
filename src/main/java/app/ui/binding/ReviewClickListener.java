package app.ui.binding;

import android.view.View;

import app.badge.RewardItem;

/**
 * Opens the reward's target when its row is clicked. item must be set first.
 */
public final class ReviewClickListener implements View.OnClickListener {
    public RewardItem item;

    @Override
    public void onClick(View view) {
        this.item.onAction(view);
    }
}
