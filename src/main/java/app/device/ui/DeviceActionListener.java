/*
 * Callback for the add action, handed the clicked view; DeviceListFragment implements it.
 */
package app.device.ui;

import android.view.View;

public interface DeviceActionListener {
    void onAddClick(View v);
}
