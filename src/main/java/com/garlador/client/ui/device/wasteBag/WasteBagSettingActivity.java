/*
 * Shows a settings layout with two switches and a label that reflects a chosen mode, plus a lazily
 * built popup offering three choices and a fourth entry. onCreate picks the label's first mode
 * from the view model's cardEntity, gives each switch a WasteBagSwitchListener with index 0 or 1,
 * and replaces the action bar title when the view model has no source. showOperateWin creates the
 * popup on its first call and reuses it afterwards, and onClose dismisses it only when it exists
 * and is showing. openPetCardEdit is a static entry point that routes to a deep link carrying a
 * device as JSON.
 */
package com.garlador.client.ui.device.wasteBag;

import util.ArrayIterators;

import app.ui.binding.QuantitySettingsBinding;
import app.ui.binding.TextQuadBindingBase;

import app.dispatch.ActionPopup;

import app.share.DialogClickListener;

import app.util3.DeepLinkRouter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.garlador.client.data.ExtendedDevice;

import app.dateformat.GsonHelper;

import app.device.PetCardBindViewModel;
import app.device.WasteBagSwitchListener;

import app.paging.ui.BaseActivity;

public class WasteBagSettingActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public ActionPopup operateWindow;

    /**
     * The referer is appended to a fixed link prefix as its query value, and the device is
     * serialized by GsonHelper and passed under the key "p".
     */
    public static void openPetCardEdit(ExtendedDevice device, String referer) {
        DeepLinkRouter.navigate(ArrayIterators.concat("https://www.vendor.example/app/device/pet_card/edit?s=", referer), "p", GsonHelper.toJson(device), null);
    }

    @Override
    public final int getLayoutId() {
        return 2131558561;
    }

    @Override
    public final Class<PetCardBindViewModel> getViewModelClass() {
        return PetCardBindViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int index;
        // A null cardEntity gives index 1; otherwise isEnableRecurWarn chooses 2 when true and 1
        // when false, so onCreate itself only ever passes 1 or 2 to updateTitle.
        if (((PetCardBindViewModel) viewModel).cardEntity == null) {
            index = 1;
        } else {
            index = ((PetCardBindViewModel) viewModel).cardEntity.isEnableRecurWarn() ? 2 : 1;
        }
        updateTitle(index);
        ((QuantitySettingsBinding) binding).switchOne.setOnCheckedChangeListener(new WasteBagSwitchListener(this, 0));
        ((QuantitySettingsBinding) binding).switchTwo.setOnCheckedChangeListener(new WasteBagSwitchListener(this, 1));
        if (((PetCardBindViewModel) viewModel).source == null) {
            getSupportActionBar().setTitle(2132018451);
        }
    }

    public void onClose(View v) {
        // The popup is created only by showOperateWin, so a call before the first show finds null
        // and does nothing.
        if (operateWindow != null && operateWindow.isShowing()) {
            operateWindow.dismiss();
        }
    }

    /**
     * Indexes 1, 2 and 3 use the same three texts as the popup's first, second and third entries,
     * whose tags are 0, 1 and 2, so tag equals index minus one; any other index leaves the label
     * unchanged.
     */
    public final void updateTitle(int index) {
        switch (index) {
            case 1:
                ((QuantitySettingsBinding) binding).labelFour.setText(2132017520);
                break;
            case 2:
                ((QuantitySettingsBinding) binding).labelFour.setText(2132017522);
                break;
            case 3:
                ((QuantitySettingsBinding) binding).labelFour.setText(2132017521);
                break;
        }
    }

    public void showOperateWin(View v) {
        // Built only once: later calls skip this block and reshow the same popup with the same
        // listeners.
        if (operateWindow == null) {
            ActionPopup popup = new ActionPopup(this, 7);
            ((TextQuadBindingBase) popup.binding).textFirst.setText(2132017520);
            ((TextQuadBindingBase) popup.binding).textFirst.setTag(0);
            ((TextQuadBindingBase) popup.binding).textSecond.setText(2132017522);
            ((TextQuadBindingBase) popup.binding).textSecond.setTag(1);
            ((TextQuadBindingBase) popup.binding).textThird.setText(2132017521);
            ((TextQuadBindingBase) popup.binding).textThird.setTag(2);
            ((TextQuadBindingBase) popup.binding).textFourth.setText(2132018495);
            operateWindow = popup;
            // One DialogClickListener serves all three choices, which the tags 0 to 2 tell apart;
            // the fourth text gets no click listener here.
            DialogClickListener listener = new DialogClickListener(this, 25);
            ((TextQuadBindingBase) popup.binding).textFirst.setOnClickListener(listener);
            ((TextQuadBindingBase) popup.binding).textSecond.setOnClickListener(listener);
            ((TextQuadBindingBase) popup.binding).textThird.setOnClickListener(listener);
        }
        // Every call, including the first, shows the popup at the top-start corner with zero
        // offsets.
        operateWindow.showAtLocation(((QuantitySettingsBinding) binding).s, Gravity.TOP | Gravity.START, 0, 0);
    }

}
