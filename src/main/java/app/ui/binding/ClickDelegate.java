/*
 * Forwards each click, with the clicked view, to openRetailer on the PostViewModel held in mValue.
 */
package app.ui.binding;

import app.detail.PostViewModel;

public final class ClickDelegate implements android.view.View.OnClickListener{
    public PostViewModel mValue;

    @Override
    public void onClick(android.view.View view) {
        this.mValue.openRetailer(view);
    }
}
