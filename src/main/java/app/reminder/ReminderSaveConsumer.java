/*
 * Handles server replies for ReminderDetailViewModel. Kind 0 handles finishing a reminder; any
 * other kind handles a plain reply, where code 200 sets saveDone. For either kind, any code other
 * than 200 is shown through ErrorDialogs on the anchor view's context.
 */
package app.reminder;

import app.util3.AndroidUtils;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import dialogs.ErrorDialogs;

public final class ReminderSaveConsumer implements Pa.b_2 {
    public final int kind;
    public final ReminderDetailViewModel viewModel;
    public final View anchorView;

    public ReminderSaveConsumer(ReminderDetailViewModel reminderDetailViewModel, View view, int i) {
        this.kind = i;
        this.viewModel = reminderDetailViewModel;
        this.anchorView = view;
    }

    @Override
    public final void accept(Object obj) {
        int i = kind;
        ResponseData responseData = (ResponseData) obj;
        switch (i) {
            case 0:
                ReminderDetailViewModel reminderDetailViewModel = viewModel;
                int code = responseData.getCode();
                View view = this.anchorView;
                // On success, the reminder becomes read-only, is marked completed at the current
                // time and is rebound. Rebinding recomputes the status rows and badges before
                // every row is refreshed.
                if (code == 200) {
                    reminderDetailViewModel.setReadOnly(true);
                    reminderDetailViewModel.showDateRow.setValue(Boolean.FALSE);
                    reminderDetailViewModel.reminder.setCompleted(true);
                    reminderDetailViewModel.reminder.setTimeComplete(System.currentTimeMillis());
                    reminderDetailViewModel.bindReminder();
                    reminderDetailViewModel.refreshAllRows();
                    // When the reply carries data and the reminder had a calendar event, an event
                    // is added for the remindId in the reply, timed at the reminder's next
                    // occurrence. An id of 0 is skipped.
                    if (responseData.getData() != null && reminderDetailViewModel.hasCalendarEvent) {
                        long asLong = ((JsonObject) responseData.getData()).get("remindId").getAsLong();
                        Long remindId = asLong;
                        if (0L != asLong) {
                            AndroidUtils.addCalendarEvent(asLong, reminderDetailViewModel.reminder.getTitle(), reminderDetailViewModel.reminder.getContent(), reminderDetailViewModel.reminder.getTimeNext(), reminderDetailViewModel.reminder.getTimeNext(), null, "https://p.petcare.example/app/reminder?remindId=" + remindId);
                        }
                    }
                    // The anchor view's context must be an Activity, or this cast throws
                    // ClassCastException.
                    AndroidUtils.requestReview((Activity) view.getContext());
                    return;
                }
                ErrorDialogs.showError(responseData, view.getContext(), 0);
                return;
            default:
                ReminderDetailViewModel reminderDetailViewModel2 = viewModel;
                if (responseData.getCode() == 200) {
                    reminderDetailViewModel2.saveDone.setValue(Boolean.TRUE);
                    return;
                } else {
                    ErrorDialogs.showError(responseData, this.anchorView.getContext(), 0);
                    return;
                }
        }
    }
}
