/*
 * Sends each click on the attached view to dispatchClick of the EmojiDetailState in clickHandler,
 * which must be set before clicks arrive.
 */
package app.binding;

import app.emoji.picker.EmojiDetailState;

import android.view.View;

public final class ToolClickListener implements View.OnClickListener {
    public EmojiDetailState clickHandler;

    public ToolClickListener() {
    }

    @Override
    public void onClick(View view) {
        this.clickHandler.dispatchClick(view);
    }
}
