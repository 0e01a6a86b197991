/*
 * Applies the server's answer to a privacy switch on the tag detail screen. Mode 0 handles the
 * switch kept in privateFlag and setPrivacyDetail; any other mode handles the one kept in
 * publicFlag and setPrivacy. A code of 200 keeps the new state and shows a confirmation toast. Any
 * other code flips the switch back and shows the error.
 */
package app.device.tag;

import android.widget.CompoundButton;
import android.widget.Toast;

import dialogs.ErrorDialogs;

import com.garlador.client.network.data.ResponseData;

public final class TagSwitchCallback implements Pa.b_2 {
    public final int mode;
    public final TagDetailViewModel2 owner;
    public final boolean enabled;
    public final CompoundButton toggle;

    public TagSwitchCallback(TagDetailViewModel2 owner, boolean enabled, CompoundButton toggle, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.enabled = enabled;
        this.toggle = toggle;
    }

    @Override
    public final void accept(Object o) {
        int mode = this.mode;
        TagDetailViewModel2 owner = this.owner;
        ResponseData data = (ResponseData) o;
        switch (mode) {
            case 0:
                if (data.getCode() == 200) {
                    // The flag, the tag and the notification change only when the value differs,
                    // but the confirmation toast shows either way.
                    if (owner.privateFlag != this.enabled) {
                        owner.privateFlag = this.enabled;
                        owner.tag.getDetail().setPrivacyDetail(this.enabled);
                        owner.notifyChange(258);
                    }
                    Toast.makeText(this.toggle.getContext(), 2132018299, Toast.LENGTH_SHORT).show();
                } else {
                    // Example: switching on (enabled true) and getting a non-200 reply sets the
                    // switch back to unchecked.
                    this.toggle.setChecked(!this.enabled);
                    ErrorDialogs.showError(data, this.toggle.getContext(), 0);
                }
                return;
            default:
                if (data.getCode() == 200) {
                    if (owner.publicFlag != this.enabled) {
                        owner.publicFlag = this.enabled;
                        owner.tag.getDetail().setPrivacy(this.enabled);
                        owner.notifyChange(257);
                    }
                    Toast.makeText(this.toggle.getContext(), 2132018299, Toast.LENGTH_SHORT).show();
                } else {
                    this.toggle.setChecked(!this.enabled);
                    ErrorDialogs.showError(data, this.toggle.getContext(), 0);
                }
                return;
        }
    }
}
