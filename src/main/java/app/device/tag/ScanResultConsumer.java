/*
 * Handles the result of the activation-code check for TagActivationViewModel. Kind 0 receives the
 * mapped success value as a message string, and any other kind receives the failure Throwable.
 * Both first clear the owner's submitting flag so the submit UI is released. They then either
 * report the problem or route onward by the owner's mode and close the screen.
 */
package app.device.tag;

import app.devices.ActiveCodeInfo;
import app.session.SessionManager;
import app.util3.WebNavigator;

import android.view.View;
import android.widget.Toast;

import com.garlador.client.data.CacheStore;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity;

import java.util.concurrent.ConcurrentHashMap;

public final class ScanResultConsumer implements Pa.b_2 {

    public final int kind;
    public final TagActivationViewModel owner;
    public final View view;

    public ScanResultConsumer(TagActivationViewModel owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void accept(Object result) {
        View view = this.view;
        TagActivationViewModel owner = this.owner;

        switch (this.kind) {
            case 0: {
                String errorMessage = (String) result;
                owner.submitting.setValue(Boolean.FALSE);
                // An empty message means the code was accepted. A non-empty one is shown as a
                // toast, and the screen stays open for another try.
                if (!errorMessage.isEmpty()) {
                    Toast.makeText(view.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                } else {
                    String deviceInfo = owner.scanContent;
                    int mode = owner.mode;
                    // Mode 1 opens the ID tag edit web page with the scan content. Mode 3 passes
                    // the scan data cached under SCAN_DATA_TMP, together with the scan content, to
                    // the waste bag settings. Any other mode only finishes the activity.
                    if (mode == 1) {
                        int defaultValue = IDTagBindActivity.defaultValue;
                        WebNavigator.open("https://www.petapp.example/app/device/id_tag/edit", "scan", deviceInfo, null);
                    } else if (mode == 3) {
                        CacheStore store = CacheStore.getInstance();
                        ConcurrentHashMap cache = (ConcurrentHashMap) store.store;
                        ActiveCodeInfo info = (ActiveCodeInfo) cache.get("SCAN_DATA_TMP");
                        WasteBagSettingActivity.openPetCardEdit(info.data, deviceInfo);
                    }
                    ((android.app.Activity) view.getContext()).finish();
                }
                return;
            }
            default: {
                Throwable error = (Throwable) result;
                owner.submitting.setValue(Boolean.FALSE);
                SessionManager.showError(error, view.getContext(), 0);
                return;
            }
        }
    }
}
