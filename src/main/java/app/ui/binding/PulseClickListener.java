package app.ui.binding;

import android.view.View;

import businesscard.BusinessCardEditViewModel;

public final class PulseClickListener implements View.OnClickListener {

    public BusinessCardEditViewModel viewModel;

    @Override
    public void onClick(View view) {
        // set and reset so observers see a one-shot change
        viewModel.visibility.setValue( 1 );
        // Ending at 0 leaves the resting value unchanged for the next click.
        viewModel.visibility.setValue( 0 );
    }
}
