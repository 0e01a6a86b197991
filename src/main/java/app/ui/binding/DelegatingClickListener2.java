/*
 * Forwards every click, with its view, to target's onClick, so target must be set before the first
 * click.
 */
package app.ui.binding;

import android.view.View;

import app.ui.support.FeedbackItem;

public final class DelegatingClickListener2 implements View.OnClickListener {
    public FeedbackItem target;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.target.onClick(view);
    }
}
