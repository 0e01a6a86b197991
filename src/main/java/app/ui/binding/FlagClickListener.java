/*
 * Click handler that sets the edit view model's loading LiveData to Boolean.TRUE and does nothing
 * more.
 */
package app.ui.binding;

import android.view.View;

import app.ralbevia.RalbeViaEditViewModel;

public final class FlagClickListener implements View.OnClickListener {
    public RalbeViaEditViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.viewModel.loading.setValue(Boolean.TRUE);
    }
}
