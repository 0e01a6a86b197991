/*
 * Passes each click to the notification item's handleClick; handler must be assigned before clicks
 * arrive.
 */
package app.ui.binding;

import android.view.View;

import notifications.NotificationItem;

public final class DelegatingClickListener9 implements View.OnClickListener {

    public NotificationItem handler;

    @Override
    public void onClick(View view) {
        this.handler.handleClick(view);
    }
}
