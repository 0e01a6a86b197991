/*
 * Forwards a click, with the clicked view, to the FeedbackPage's onSave; listener must be assigned
 * before any click.
 */
package app.ui.binding;

import android.view.View;

import app.feedback2.FeedbackPage;

public final class ItemSaveClickListener implements View.OnClickListener {

    public FeedbackPage listener;

    @Override
    public void onClick(View view) {
        listener.onSave(view);
    }
}
