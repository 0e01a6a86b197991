/*
 * Click handler that opens the scan screen for type 0 or the VIP screen for any other type. After
 * 400 ms it posts a DispatchTask with 1 for the host popup.
 */
package app.dialog2;

import android.os.Handler;
import android.view.View;

import app.account2.DispatchTask;
import app.dispatch.ActionPopup;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.vip.VIPActivity;

public final class NavClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ActionPopup popup = this.host;
                ScanActivity.open(view);
                // new Handler() binds to the looper of the thread handling the click, so the task
                // runs on that thread 400 ms after the screen is opened.
                new Handler().postDelayed(new DispatchTask(popup, 1), 400L);
                return;
            }
            default: {
                ActionPopup popup = this.host;
                VIPActivity.open(view);
                new Handler().postDelayed(new DispatchTask(popup, 1), 400L);
                return;
            }
        }
    }

    public final int type;
    public final ActionPopup host;

    public NavClickListener(ActionPopup dialog, int type) {
        this.type = type;
        this.host = dialog;
    }
}
