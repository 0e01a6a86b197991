/*
 * Opens PetHomeActivity from the clicked view; the viewModel field plays no part in handling the
 * click.
 */
package app.ui.binding;

import android.view.View;

import app.paging.ui.ObservableViewModel;

import com.garlador.client.ui.moments.PetHomeActivity;

public final class PetHomeClickListener implements View.OnClickListener
{
    public ObservableViewModel viewModel;

    @Override
    public void onClick(View view) {
        PetHomeActivity.open(view);
    }
}
