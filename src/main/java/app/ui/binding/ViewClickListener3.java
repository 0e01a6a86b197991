/*
 * Toggles the like on the owner's current PostItem using the clicked view. A click does nothing
 * while postItem is null, and owner must be set before any click.
 */
package app.ui.binding;

import android.view.View;

import app.ui3.ArtDetailViewModel;
import app.ui3.PostItem;

public final class ViewClickListener3 implements View.OnClickListener {
    public ArtDetailViewModel owner;

    @Override
    public final void onClick(final View view) {
        final PostItem post = this.owner.postItem;
        if (post == null) {
            return;
        }
        post.toggleLike(view);
    }
}
