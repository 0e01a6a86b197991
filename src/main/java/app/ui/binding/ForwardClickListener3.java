/*
 * Click listener that forwards each click and its view to the AttachmentItem's onClick.
 */
package app.ui.binding;

import android.view.View;

import app.ui.helpers.AttachmentItem;

public final class ForwardClickListener3 implements View.OnClickListener {
    public AttachmentItem clickHandler;

    @Override

    public void onClick(View view) {
        this.clickHandler.onClick(view);
    }
}
