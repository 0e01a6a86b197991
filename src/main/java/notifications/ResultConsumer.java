/*
 * Success handler for NotificationItem requests, chosen by kind: kind 0 handles an invite-reply
 * response, and any other kind handles a fetched reminder. Both branches enable the view that the
 * item disabled before sending its request.
 */
package notifications;

import android.view.View;
import android.widget.Toast;

import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.reminders.ReminderReadOnlyActivity;

import dialogs.ErrorDialogs;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {

    // 0: invite reply result, any other value: reminder lookup result
    public final int kind;
    public final NotificationItem owner;
    public final View view;

    public ResultConsumer(NotificationItem owner, View view, int consumerId) {
        this.kind = consumerId;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                ResponseData response = (ResponseData) value;
                NotificationItem owner = this.owner;

                // A response code of 200 recomputes the title and icon and notifies three bound
                // properties. Any other code shows an error dialog. The view is enabled again in
                // either case.
                int status = response.getCode();
                View view = this.view;

                if (status == 200) {
                    owner.updateResources();
                    owner.notifyChange(173);
                    owner.notifyChange(318);
                    owner.notifyChange(317);
                } else {
                    ErrorDialogs.showError(response, view.getContext(), 0);
                }

                view.setEnabled(true);
                break;
            }
            default: {
                // When the fetched reminder has no remind id, its title is shown as a short toast.
                // Otherwise the read-only reminder screen opens with a new ReminderDetail that
                // carries the notification's related id, not the fetched object.
                ReminderEntity remind = (ReminderDetail) value;
                NotificationItem owner = this.owner;

                View view = this.view;
                view.setEnabled(true);

                if (remind.getRemindId() == null) {
                    Toast.makeText(view.getContext(),
                            remind.getTitle(), Toast.LENGTH_SHORT).show();
                } else {
                    ReminderDetail detail = new ReminderDetail();
                    detail.setRemindId(owner.notification.getRelatedId());

                    ReminderReadOnlyActivity.openLook(detail, view);
                }

                break;
            }
        }
    }
}
