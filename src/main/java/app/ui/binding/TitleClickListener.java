/*
 * Passes each click to value.dispatchClick; value must be set before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.aichat2.ConversationItem;

public final class TitleClickListener implements android.view.View.OnClickListener {
    public ConversationItem value;

    @Override
    public void onClick(View view) {
        value.dispatchClick(view);
    }
}
