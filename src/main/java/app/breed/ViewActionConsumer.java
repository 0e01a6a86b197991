/*
 * Reacts to the outcome of many view-bound requests through one consumer whose integer code picks
 * the reaction. Most codes take a Throwable: they either show its message or pass it to
 * SessionManager.showError with mode 0 or 1, and many also enable the view that started the
 * request again. A few codes take a result instead. A File is opened as a vCard through a
 * FileProvider content URI. A device response or a device opens the pet-card web page with the
 * device as JSON. An ExtendedDevice opens the tag screen. A device counts as owned when the
 * current member is either its member or the member who added it.
 */
package app.breed;

import app.util3.WebNavigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.garlador.client.data.ExtendedDevice;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetCardDeviceDetail;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.device.card.PetCardMainActivity;
import com.garlador.client.ui.device.tag.TagMainActivity;
import com.garlador.client.ui.reminders.ReminderDetailActivity;

import app.dateformat.GsonHelper;
import app.detail.UserProfileViewModel;

import app.session.SessionManager;
import dialogs.ErrorDialogs;
import events.EventBus;
import io.reactivex.functions.Consumer;

import java.io.File;

public final class ViewActionConsumer implements Consumer {
    public final int actionType;
    public final View view;

    public ViewActionConsumer(View view, int id) {
        this.actionType = id;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        boolean owned;
        // The view supplies the Context for toasts, dialogs and launched screens, and is also the
        // control that gets enabled again.
        View view = this.view;
        switch (this.actionType) {
            // Codes 0, 8, 11, 22 and 27 show a short toast and then enable the view again.
            case 0:
                Throwable thr0 = (Throwable) obj;
                Context ctx0 = view.getContext();
                String msg = thr0.getMessage();
                // The text is the throwable's own message.
                Toast.makeText(ctx0, msg, Toast.LENGTH_SHORT).show();
                view.setEnabled(true);
                return;
            // Codes 1, 14, 15, 16 and 20 report through showError with mode 0 without touching the
            // view, so it keeps whatever enabled state it had.
            case 1:
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            // Codes 2 to 7, 9, 12 and 26 enable the view first and then report with mode 0; codes
            // 13 and 25 do the same with mode 1.
            case 2:
                Throwable thr1 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(thr1, view.getContext(), 0);
                return;
            case 3:
                Throwable thr2 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(thr2, view.getContext(), 0);
                return;
            case 4:
                Throwable thr3 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(thr3, view.getContext(), 0);
                return;
            case 5:
                Throwable thr4 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(thr4, view.getContext(), 0);
                return;
            case 6:
                Throwable thr5 = (Throwable) obj;
                int defaultFlag = UserProfileViewModel.DEFAULT_FLAG;
                view.setEnabled(true);
                SessionManager.showError(thr5, view.getContext(), 0);
                return;
            case 7:
                Throwable thr6 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(thr6, view.getContext(), 0);
                return;
            case 8:
                Throwable thr7 = (Throwable) obj;
                Context ctx1 = view.getContext();
                String msg1 = thr7.getMessage();
                Toast.makeText(ctx1, msg1, Toast.LENGTH_SHORT).show();
                view.setEnabled(true);
                return;
            case 9:
                Throwable thr8 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(thr8, view.getContext(), 0);
                return;
            // Codes 10 and 19 only enable the view again and show nothing.
            case 10:
                Throwable thr9 = (Throwable) obj;
                view.setEnabled(true);
                return;
            case 11:
                Throwable thr10 = (Throwable) obj;
                Context ctx2 = view.getContext();
                String msg2 = thr10.getMessage();
                Toast.makeText(ctx2, msg2, Toast.LENGTH_SHORT).show();
                view.setEnabled(true);
                return;
            case 12:
                Throwable thr11 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(thr11, view.getContext(), 0);
                return;
            case 13:
                Throwable thr12 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(thr12, view.getContext(), 1);
                return;
            case 14:
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            case 15:
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            case 16:
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            // Whatever failure arrives, this code opens a new reminder detail screen from the
            // view.
            case 17:
                Throwable thr13 = (Throwable) obj;
                ReminderDetailActivity.openNew(view);
                return;
            case 18:
                File file = (File) obj;
                Context ctx3 = view.getContext();
                // The authority is the package name plus ".fileprovider". getUriForFile throws
                // IllegalArgumentException when the file lies outside that provider's configured
                // paths.
                String authority = ctx3.getPackageName() + ".fileprovider";
                Uri contentUri = FileProvider.getUriForFile(ctx3, authority, file);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(contentUri, "text/x-vcard");
                // The receiving viewer may read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ctx3.startActivity(intent);
                view.setEnabled(true);
                return;
            case 19:
                Throwable thr14 = (Throwable) obj;
                view.setEnabled(true);
                return;
            case 20:
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            case 21:
                // Code 21 is the only code that reports with mode 1 and leaves the view untouched.
                SessionManager.showError((Throwable) obj, view.getContext(), 1);
                return;
            case 22:
                Throwable thr15 = (Throwable) obj;
                Context ctx4 = view.getContext();
                String msg3 = thr15.getMessage();
                Toast.makeText(ctx4, msg3, Toast.LENGTH_SHORT).show();
                view.setEnabled(true);
                return;
            case 23:
                ResponseData<DeviceEntity> resp = (ResponseData<DeviceEntity>) obj;
                // The view is enabled before the code is checked, so both success and failure
                // leave it usable.
                view.setEnabled(true);
                int code = resp.getCode();
                // On success, the device is copied into a PetCardDeviceDetail and opened in the
                // pet-card page with unbindable fixed to true. The device id is then posted on the
                // event bus under 9 and the hosting activity is finished, so the view's Context
                // must be an Activity.
                if (code == 200) {
                    Toast.makeText(view.getContext(), 2132018299, Toast.LENGTH_SHORT).show();
                    PetCardDeviceDetail detail = new PetCardDeviceDetail();
                    DeviceEntity deviceEntityData = resp.getData();
                    detail.copyBaseFrom(deviceEntityData);
                    int initialValue = PetCardMainActivity.INITIAL_VALUE;
                    String url1 = "https://www.petcompanion.example/app/device/pet_card/index?" + "unbindable=" + "true";
                    String paramsJson = GsonHelper.toJson(detail);
                    WebNavigator.openWithParams(url1, "params", paramsJson, null);

                    EventBus.getInstance().post(9, detail.getDeviceId());
                    Activity activity = (Activity) view.getContext();
                    activity.finish();
                } else {
                    ErrorDialogs.showResponseError(resp, view.getContext(), 0);
                }
                return;
            case 24:
                Throwable thr16 = (Throwable) obj;
                // Code 24 shows a fixed long toast instead of the throwable's text.
                Toast.makeText(view.getContext(), 2132018193, Toast.LENGTH_LONG).show();
                view.setEnabled(true);
                return;
            case 25:
                Throwable thr17 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(thr17, view.getContext(), 1);
                return;
            case 26:
                Throwable thr18 = (Throwable) obj;
                view.setEnabled(true);
                SessionManager.showError(thr18, view.getContext(), 0);
                return;
            case 27:
                Throwable thr19 = (Throwable) obj;
                Context ctx5 = view.getContext();
                String msg4 = thr19.getMessage();
                Toast.makeText(ctx5, msg4, Toast.LENGTH_SHORT).show();
                view.setEnabled(true);
                return;
            case 28:
                ExtendedDevice device = (ExtendedDevice) obj;
                // Ownership needs a signed-in user, since getMemberId is called on the result
                // directly.
                UserEntity user = SessionManager.getCurrentUser();
                Long memberIdBack = user.getMemberId();
                Long deviceOwnerIdBack = device.getMemberId();
                // Long.equals compares by value, so large ids match correctly where == would
                // compare references.
                boolean isOwner = memberIdBack.equals(deviceOwnerIdBack);
                if (!isOwner) {
                    Long memberIdBack1 = user.getMemberId();
                    Long primaryUserIdBack = device.getAddMemberId();
                    boolean isAdder = memberIdBack1.equals(primaryUserIdBack);
                    if (!isAdder) {
                        owned = false;
                        TagMainActivity.launchTagIndexWithView(view, owned, device);
                        return;
                    }
                }
                // Example: member 7 viewing a device whose member is 3 and whose adder is 7 is
                // treated as owned.
                owned = true;
                TagMainActivity.launchTagIndexWithView(view, owned, device);
                return;
            default:
                // Every code above 28 lands here and expects an ExtendedDevice. The page receives
                // the device as JSON and unbindable set to the ownership result; for example, a
                // device neither owned nor added by the member gives "unbindable=false".
                DeviceEntity deviceEntityBack = (ExtendedDevice) obj;
                UserEntity currentUser = SessionManager.getCurrentUser();
                Long memberIdBack2 = currentUser.getMemberId();
                Long deviceOwnerIdBack2 = deviceEntityBack.getMemberId();
                boolean isOwner2 = memberIdBack2.equals(deviceOwnerIdBack2);
                if (!isOwner2) {
                    Long memberIdBack3 = currentUser.getMemberId();
                    Long primaryUserIdBack2 = deviceEntityBack.getAddMemberId();
                    boolean isAdder2 = memberIdBack3.equals(primaryUserIdBack2);
                    if (!isAdder2) {
                        owned = false;
                        int cardInitialValue = PetCardMainActivity.INITIAL_VALUE;
                        String url2 = "https://www.petcompanion.example/app/device/pet_card/index?" + "unbindable=" + owned;
                        String deviceJson = GsonHelper.toJson(deviceEntityBack);
                        WebNavigator.openWithParams(url2, "params", deviceJson, null);
                        return;
                    }
                }
                owned = true;
                int cardInitialValue = PetCardMainActivity.INITIAL_VALUE;
                String url2 = "https://www.petcompanion.example/app/device/pet_card/index?" + "unbindable=" + owned;
                String deviceJson = GsonHelper.toJson(deviceEntityBack);
                WebNavigator.openWithParams(url2, "params", deviceJson, null);
                return;
        }
    }
}
