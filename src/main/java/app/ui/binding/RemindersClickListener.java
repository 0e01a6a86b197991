/*
 * Opens the reminders list screen on click.
 */
package app.ui.binding;

import android.view.View;

import app.layout.CardViewModel;
import com.garlador.client.ui.reminders.RemindersListActivity;

public final class RemindersClickListener implements View.OnClickListener {
    public CardViewModel viewModel;

    @Override
    public void onClick(View view) {
        // Throws NullPointerException if viewModel is unset; the model is not otherwise used.
        viewModel.getClass();
        RemindersListActivity.open( view );
    }
}
