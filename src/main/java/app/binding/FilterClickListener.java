/*
 * Forwards each click on its view to dispatchClick of the UriItem in viewModel; FilterItemBinding
 * assigns that UriItem before attaching the listener.
 */
package app.binding;

import app.emoji.picker.UriItem;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public UriItem viewModel;

    public FilterClickListener() {
    }

    @Override
    public void onClick(View view) {
        this.viewModel.dispatchClick(view);
    }
}
