/*
 * Click handler that sets the view model's flipped value to false, stops polling and restarts the
 * reading; value must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.tarot.TarotReadingViewModel;

public final class DismissClickListener2 implements View.OnClickListener {
    public TarotReadingViewModel value;

    @Override
    public void onClick(View arg0) {
        TarotReadingViewModel viewModel = this.value;
        viewModel.flipped.setValue(Boolean.FALSE);
        viewModel.polling = false;
        viewModel.startReading();
    }
}
