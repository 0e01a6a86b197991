/*
 * Receives the results of ReminderDetailViewModel's load requests, with kind telling which request
 * it answers. Kinds 0 and 2 take a loaded pet and kind 1 takes a fetched reminder. Any other kind
 * copies the owner onto the pet already shown.
 */
package app.reminder;

import app.util3.AndroidUtils;

import android.widget.Toast;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;

public final class ReminderLoadConsumer implements Pa.b_2 {
    public final int kind;
    public final ReminderDetailViewModel editor;

    public ReminderLoadConsumer(ReminderDetailViewModel reminderDetailViewModel, int i) {
        this.kind = i;
        this.editor = reminderDetailViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            // Kinds 0 and 2 set the pet and the chooser selection, then clear dirty, because
            // setPet's notifications set it.
            case 0:
                PetDetail petDetail = (PetDetail) obj;
                ReminderDetailViewModel reminderDetailViewModel = editor;
                reminderDetailViewModel.setPet(petDetail);
                reminderDetailViewModel.updatePetSelection();
                reminderDetailViewModel.dirty = false;
                return;
            case 1:
                ReminderEntity reminderEntity = (ReminderDetail) obj;
                ReminderDetailViewModel reminderDetailViewModel2 = editor;
                // A reply without an id is treated as a failure: its title is shown as a toast and
                // the screen keeps its current reminder.
                if (reminderEntity.getRemindId() == null) {
                    Toast.makeText(AndroidUtils.app, reminderEntity.getTitle(), 0).show();
                    return;
                }
                // Otherwise the fetched reminder replaces the current one, and the whole screen is
                // rebound and refreshed.
                reminderDetailViewModel2.reminder = reminderEntity;
                reminderDetailViewModel2.bindReminder();
                reminderDetailViewModel2.refreshAllRows();
                return;
            case 2:
                PetDetail petDetail2 = (PetDetail) obj;
                ReminderDetailViewModel reminderDetailViewModel3 = editor;
                reminderDetailViewModel3.setPet(petDetail2);
                reminderDetailViewModel3.updatePetSelection();
                reminderDetailViewModel3.dirty = false;
                return;
            default:
                PetEntity petEntity = (PetDetail) obj;
                ReminderDetailViewModel reminderDetailViewModel4 = editor;
                // Only the owner member id is copied, and only while the loaded pet is still the
                // one shown.
                if (reminderDetailViewModel4.pet.getPetId().equals(petEntity.getPetId())) {
                    reminderDetailViewModel4.pet.setOwnMemberId(petEntity.getOwnMemberId());
                    return;
                }
                return;
        }
    }
}
