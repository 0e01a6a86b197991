/*
 * Backs the tag detail screen. It reads the tag from navigation arguments, keeps its two privacy
 * flags for binding and offers an unbind confirmation. The constructor decodes the tag from
 * "params", copies the flags from its detail and requests the device by id, and
 * BaseOrderGoodsBinding receives the result. TagSwitchCallback writes the flags back after a
 * successful switch. onAction does anything only when the screen was opened as unbindable.
 */
package app.device.tag;

import androidx.appcompat.app.AlertDialog;
import app.db.query.ResourceHolder2;

import app.util3.AndroidUtils;
import app.util3.DialogBuilder;

import app.devices.DeviceRepository;

import app.dateformat.GsonHelper;

import app.work.TaskDispatcher;

import app.device.ui.DeviceInfoViewModel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.entity.TagDetail;

import app.session.SessionManager;

import app.base.BaseOrderGoodsBinding;

public class TagDetailViewModel2 extends DeviceInfoViewModel {
    public TagDetail tag;
    public final MutableLiveData<Boolean> busy = new MutableLiveData<>(Boolean.FALSE);
    public boolean privateFlag;
    public boolean publicFlag = false;
    public final boolean editable;
    public final boolean unbindable;

    public TagDetailViewModel2(SavedStateHandle handle) {
        // Boolean.parseBoolean is true only for "true" in any letter case; a missing argument
        // gives false.
        this.editable = Boolean.parseBoolean((String) handle.get("editable"));
        this.unbindable = Boolean.parseBoolean((String) handle.get("unbindable"));
        String str = (String) handle.get("params");
        // Without params, tag stays null and no device request is made.
        if (str != null) {
            TagDetail tagDetail = (TagDetail) GsonHelper.fromJson(str, TagDetail.class);
            this.tag = tagDetail;
            setDeviceData(tagDetail);
            // publicFlag comes from isPrivacy and privateFlag from isPrivacyDetail;
            // TagSwitchCallback keeps the same pairing when it writes them back.
            this.publicFlag = this.tag.getDetail().isPrivacy();
            this.privateFlag = this.tag.getDetail().isPrivacyDetail();
            La.c_2 request = DeviceRepository.getInstance().fetchDevice(this.tag.getDeviceId()).h(Ma.b_2.a());
            Ta.d_2 observer = new Ta.d_2(new BaseOrderGoodsBinding(this, 3), new TaskDispatcher(25), Ra.a_2.c);
            request.i(observer);
            disposables.b(observer);
        }
    }

    // refreshes every bound property of the tag detail
    public final void notifyDetailChanged() {
        notifyChange(236);
        notifyChange(232);
        notifyChange(244);
        notifyChange(77);
        notifyChange(194);
        notifyChange(5);
        notifyChange(257);
    }

    public void onAction(View view) {
        if (this.unbindable) {
            // The view is disabled before the dialog is built; ResourceHolder2 receives both this
            // view model and the view.
            view.setEnabled(false);
            AlertDialog dialog = DialogBuilder.showConfirm(view.getContext(), "", AndroidUtils.getString(2132018318), new ResourceHolder2(this, view));
            // -1 and -2 are AlertDialog's positive and negative buttons. Both are restyled or
            // relabelled after showConfirm returns the dialog.
            SessionManager.styleButton(2131099706, dialog.getButton(-1), dialog, -1, 2132017358);
            dialog.getButton(-2).setText(2132017212);
        }
    }
}
