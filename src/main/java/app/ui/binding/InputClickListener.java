/*
 * Sends each click's view to onInput of the PostViewModel stored in target.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostViewModel;

public final class InputClickListener implements View.OnClickListener {
    public PostViewModel target;

    @Override
    public void onClick(View view) {
        this.target.onInput(view);
    }
}
