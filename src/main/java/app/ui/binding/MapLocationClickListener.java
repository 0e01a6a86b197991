/*
 * Forwards each click and its view to PostViewModel.toggleFollow on the field value, which must be
 * set first.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostViewModel;

public final class MapLocationClickListener implements View.OnClickListener {
    public PostViewModel value;

    @Override
    public void onClick(View view) {
        value.toggleFollow(view);
    }
}
