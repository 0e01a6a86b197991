/*
 * Forwards each click, with its view, to toggleFollow on the PostViewModel in target.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostViewModel;

public final class ShareClickListener3 implements android.view.View.OnClickListener {
    public PostViewModel target;

    @Override
    public void onClick(View arg0) {
        target.toggleFollow(arg0);
    }
}
