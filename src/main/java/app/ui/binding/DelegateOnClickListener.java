/*
 * Relays each click, with its view, to the FeedbackItem's own onClick; target must be set before
 * clicks arrive.
 */
package app.ui.binding;

import android.view.View;

import app.ui.support.FeedbackItem;

public final class DelegateOnClickListener implements android.view.View.OnClickListener {
    public FeedbackItem target;
    @Override
    public void onClick(android.view.View view) {
        target.onClick(view);
    }
}
