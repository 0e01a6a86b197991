/*
 * Sends a click on to handler.onAddClick with the clicked view. handler must be set before the
 * first click.
 */
package app.ui.binding;

import app.device.ui.DeviceActionListener;

public final class ItemClickListener9 implements android.view.View.OnClickListener{
    public DeviceActionListener handler;
    @Override
    public void onClick(android.view.View view) {
        this.handler.onAddClick(view);
    }
}
