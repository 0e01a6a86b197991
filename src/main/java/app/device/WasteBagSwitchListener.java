/*
 * Keeps two switches on the waste bag settings screen mutually exclusive and maps them onto the
 * view model's mode. Kind 0 sets mode 1 and unchecks switchTwo. Other kinds set mode 2 and uncheck
 * switchOne. Mode falls to 0 when both are off.
 */
package app.device;

import app.paging.ui.DataBindingActivity;
import app.ui.binding.QuantitySettingsBinding;

import android.widget.CompoundButton;

import com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity;

public final class WasteBagSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public final WasteBagSettingActivity activity;

    public WasteBagSwitchListener(WasteBagSettingActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        DataBindingActivity activity = this.activity;

        switch (this.kind) {

            case 0:
                // Unchecking the other switch fires that switch's own listener with false; it sees
                // this switch still on and leaves mode at 1. Mode returns to 0 only when a switch
                // is turned off while its partner is also off.
                if (flag) {
                    ((PetCardBindViewModel) activity.viewModel).setMode(1);
                    ((QuantitySettingsBinding) activity.binding).switchTwo.setChecked(false);
                } else if (!((QuantitySettingsBinding) activity.binding).switchTwo.isChecked()) {
                    ((PetCardBindViewModel) activity.viewModel).setMode(0);
                }
                return;
            default:
                if (flag) {
                    ((PetCardBindViewModel) activity.viewModel).setMode(2);
                    ((QuantitySettingsBinding) activity.binding).switchOne.setChecked(false);
                } else if (!((QuantitySettingsBinding) activity.binding).switchOne.isChecked()) {
                    ((PetCardBindViewModel) activity.viewModel).setMode(0);
                }
                return;
        }
    }
}
