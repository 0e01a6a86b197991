/*
 * Turns a click into an accepted invite response on the notification item held in presenter, which
 * must be set before a click arrives.
 */
package app.ui.binding;

import android.view.View;

import notifications.NotificationItem;

public final class DelegatingClickListener7
implements View.OnClickListener {
    public NotificationItem presenter;

    @Override
    public void onClick(View view) {
        this.presenter.respondToInvite(view, true);
    }
}
