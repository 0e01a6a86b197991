/*
 * Each click calls respondToInvite on the NotificationItem in target with the view and false.
 */
package app.ui.binding;

import android.view.View;

import notifications.NotificationItem;

public final class ToggleClickListener4 implements View.OnClickListener {
    public NotificationItem target;

    @Override
    public void onClick(View view) {
        this.target.respondToInvite(view, false);
    }
}
