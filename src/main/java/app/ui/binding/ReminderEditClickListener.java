/*
 * Opens the reminder edit web page for the picked pet, then closes the hosting activity.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;

import app.reminder.PetPickerViewModel;
import app.session.SessionManager;
import app.util3.WebNavigator;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.reminders.ReminderDetailActivity;

public final class ReminderEditClickListener implements View.OnClickListener {
    public PetPickerViewModel viewModel;

    @Override
    public void onClick(View view) {
        PetEntity petEntity = this.viewModel.pet;
        // With no pet picked the click does nothing, and the screen is not closed either.
        if (petEntity == null) {
            return;
        }
        long petId = petEntity.getPetId();
        int requestCode = ReminderDetailActivity.defaultState;
        // The edit URL is built from the base address and the pet id. Closing the screen
        // afterwards requires the view's context to be an Activity itself; otherwise the cast
        // throws.
        WebNavigator.open(SessionManager.concat("https://www.host.example/app/reminder/edit?petId=", petId), null, null, view);
        ((Activity) view.getContext()).finish();
    }
}
