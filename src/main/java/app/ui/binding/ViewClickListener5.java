/*
 * Passes each click, with its view, to onItemClick; viewModel must be assigned first.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostViewModel;

public final class ViewClickListener5 implements View.OnClickListener {
    public PostViewModel viewModel;

    @Override
    public void onClick(View view) {
        this.viewModel.onItemClick(view);
    }
}
