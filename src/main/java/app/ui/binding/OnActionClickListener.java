/*
 * Forwards each click, with its view, to onAction on the RewardItem in target.
 */
package app.ui.binding;

import android.view.View;

import app.badge.RewardItem;

public final class OnActionClickListener implements android.view.View.OnClickListener {
    public RewardItem target;

    @Override
    public void onClick(View arg0) {
        target.onAction(arg0);
    }
}
