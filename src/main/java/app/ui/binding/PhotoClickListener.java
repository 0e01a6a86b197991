/*
 * On click, sets the card view model's isLoading3 value to true and logs the "event_photo"
 * analytics event.
 */
package app.ui.binding;

import android.view.View;

import app.layout.CardViewModel;
import app.util3.Analytics;

public final class PhotoClickListener implements View.OnClickListener {
    public CardViewModel viewModel;

    @Override
    public void onClick(View view) {
        this.viewModel.isLoading3.setValue(Boolean.TRUE);
        Analytics.logEvent("event_photo");
    }
}
