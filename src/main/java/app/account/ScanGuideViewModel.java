/*
 * Decides where to go when a guide screen's action is triggered, based on the type read from saved
 * state, which is 0 if absent. Type 0 either continues a pending scan held in CacheStore or opens
 * the scanner, and type 2 opens the family-share code screen. Every path except the
 * activation-code branch then logs a skip event and finishes the hosting activity.
 */
package app.account;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.devices.ActiveCodeInfo;
import app.device.tag.TagActivationViewModel;
import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;
import app.util3.Analytics;
import app.util3.WebNavigator;

import com.garlador.client.data.CacheStore;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.device.tag.TagActivationCodeActivity;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity;
import com.garlador.client.ui.familyShare.FamilyShareCodeActivity;

import java.util.concurrent.ConcurrentHashMap;

public class ScanGuideViewModel extends ObservableViewModel {
    public int type;

    public ScanGuideViewModel(SavedStateHandle savedStateHandle) {
        String page = savedStateHandle.get("type");
        if (page != null) {
            type = Integer.parseInt(page);
        }
    }

    public void onActionClicked(View view) {
        switch (type) {
            case 0: {
                // SCAN_TMP and SCAN_DATA_TMP are expected to be present together: if SCAN_TMP
                // exists, SCAN_DATA_TMP must too, or reading needActiveCode throws.
                String tmp = (String) ((ConcurrentHashMap) CacheStore.getInstance().store).get("SCAN_TMP");
                if (tmp != null) {
                    ActiveCodeInfo info = (ActiveCodeInfo) ((ConcurrentHashMap) CacheStore.getInstance().store).get("SCAN_DATA_TMP");
                    if (info.needActiveCode) {

                        if (info.activeCodeTipText != null && !info.activeCodeTipText.isEmpty()) {
                            TagActivationViewModel.title = info.activeCodeTipText;
                        }
                        if (info.activeCodeTipImage != null && !info.activeCodeTipImage.isEmpty()) {
                            // The tip image path is appended to AppConfig.baseUrl to form the full
                            // address.
                            TagActivationViewModel.iconRes = AppConfig.baseUrl + info.activeCodeTipImage;
                        }

                        // the scan data stays cached and this screen stays open
                        TagActivationCodeActivity.openActivationCodePage(info.deviceType, tmp);
                        return;
                    } else {
                        // Device type 1 opens the tag edit page and type 3 the bag settings; any
                        // other type opens nothing but still clears both cache entries.
                        if (info.deviceType == 1) {
                            WebNavigator.openUrl("https://www.garlador.com/app/device/id_tag/edit", "scan", tmp, null);
                        } else if (info.deviceType == 3) {
                            WasteBagSettingActivity.openPetCardEdit(info.data, tmp);
                        }

                        ((ConcurrentHashMap) CacheStore.getInstance().store).remove("SCAN_DATA_TMP");
                        ((ConcurrentHashMap) CacheStore.getInstance().store).remove("SCAN_TMP");
                    }
                } else {
                    ScanActivity.open(view);
                }
                break;
            }
            case 2: {
                FamilyShareCodeActivity.open(view);
                break;
            }
        }
        // Every branch except the activation-code return reaches here, including types other than
        // 0 and 2, which log and finish without navigating. The view's context must be an
        // Activity, or the cast below throws.
        Analytics.logEvent("event_guide_video_skip");

        ((Activity) view.getContext()).finish();
    }
}
