/*
 * Click listener that forwards every click, with its view, to handler.onItemClick.
 */
package app.ui.binding;

import android.view.View;

import app.post.PostItemViewModel;

public final class DelegatingClickListener implements View.OnClickListener {
    public PostItemViewModel handler;

    @Override
    public void onClick(View view) {
        handler.onItemClick(view);
    }
}
