/*
 * Forwards each click to handler.toggleLike with the clicked view; handler must be set before any
 * click.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostViewModel;

public final class DelegatingClickListener10 implements View.OnClickListener {

    public PostViewModel handler;

    @Override
    public void onClick(View view) {
        this.handler.toggleLike(view);
    }
}
