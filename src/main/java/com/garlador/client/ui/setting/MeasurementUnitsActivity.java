/*
 * Edits the measurement unit settings held in the view model and submits them when the screen
 * closes. onCreate ensures unitSettings exists, records whether a location permission is granted
 * and hooks the three option rows and the switch to listener objects. showUnitsPopup offers a unit
 * choice from a lazily built popup unless automatic units are on. finish submits unitSettings
 * through updateUnitSettings, and onDestroy unregisters the location listener when locationUpdates
 * is set.
 */
package com.garlador.client.ui.setting;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import base.BaseBindingActivity;

import com.garlador.client.R;
import com.garlador.client.data.UnitSettings;

import app.ui.binding.OptionsFormBinding;
import app.ui.binding.ThreeTextBinding;

import app.dateformat.LocationHelper;

import app.detail.MultiTaskCallback;

import app.events.LocationDispatcher;

import observers.ResultObserver;

import app.dispatch.ActionPopup;

import schedulers.MainScheduler;

import app.settings.LocationSwitchListener;
import app.settings.MeasurementUnitsViewModel;
import app.settings.UnitClickListener;
import app.settings.UnitsResponseConsumer;

import app.util3.WebNavigator;

import app.work.TextWatcherListener;

public class MeasurementUnitsActivity extends BaseBindingActivity<MeasurementUnitsViewModel, OptionsFormBinding> {
    public static final int defaultValue = 0;
    public final LocationDispatcher updateListener = new LocationDispatcher(this, 2);

    public ActionPopup popupWindow;
    public LocationHelper locationUpdates;

    /**
     * Position of the row that last opened the popup.
     */
    public int unitIndex;

    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.petapp.example/app/setting/units");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_units;
    }

    @Override
    public final Class getViewModelClass() {
        return MeasurementUnitsViewModel.class;
    }

    public final void showUnitsPopup(int pos, int thirdText, int secondText, int firstText) {
        // While automatic units are on no manual choice is offered; unitSettings must already
        // exist, which onCreate ensures.
        if (viewModel.unitSettings.auto) {
            return;
        }

        unitIndex = pos;

        // The popup is built once and reused: drawables and click listeners are set only here,
        // while the three texts are reset on every call because each row shows different choices.
        if (popupWindow == null) {
            popupWindow = new ActionPopup(MeasurementUnitsActivity.this, 6);

            ((ThreeTextBinding) popupWindow.binding).secondText.setCompoundDrawables(null, null, null, null);
            ((ThreeTextBinding) popupWindow.binding).firstText.setCompoundDrawables(null, null, null, null);
            ((ThreeTextBinding) popupWindow.binding).secondText.setOnClickListener(new UnitClickListener(MeasurementUnitsActivity.this, 3));
            ((ThreeTextBinding) popupWindow.binding).firstText.setOnClickListener(new UnitClickListener(MeasurementUnitsActivity.this, 4));
        }

        ((ThreeTextBinding) popupWindow.binding).thirdText.setText(thirdText);
        ((ThreeTextBinding) popupWindow.binding).secondText.setText(secondText);
        ((ThreeTextBinding) popupWindow.binding).firstText.setText(firstText);

        // START|TOP gravity with offset 0,0 places the popup at the top-start corner of the window
        // holding binding.s.
        popupWindow.showAtLocation(binding.s, Gravity.START | Gravity.TOP, 0, 0);
    }

    public void onClose(View view) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Either fine or coarse location permission counts as granted.
        boolean hasLocationPermission =
                (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                        || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);

        // A missing settings object is created so later reads of unitSettings, in showUnitsPopup
        // and finish, do not hit null.
        if (viewModel.unitSettings == null) {
            viewModel.unitSettings = new UnitSettings();
        }
        viewModel.unitSettings.baseOnLocation = hasLocationPermission;

        // Each row listener carries its row index 0 to 2; the popup's text listeners use 3 and 4.
        binding.optionRowOne.setOnClickListener(new UnitClickListener(this, 0));
        binding.optionRowTwo.setOnClickListener(new UnitClickListener(this, 1));
        binding.optionRowThree.setOnClickListener(new UnitClickListener(this, 2));

        binding.enabledSwitch.setOnCheckedChangeListener(new LocationSwitchListener(MeasurementUnitsActivity.this, 0));
    }

    @Override
    public final void onDestroy() {
        // Unregistering before super.onDestroy and clearing the field stop the helper from keeping
        // the listener, which was built with this activity, after destruction.
        if (locationUpdates != null) {
            locationUpdates.unregister(updateListener);
            locationUpdates = null;
        }
        super.onDestroy();
    }

    @Override
    public final void finish() {
        // The settings are submitted whichever route calls finish; the reply is handled on the
        // main thread, and super.finish runs without waiting for it.
        MeasurementUnitsViewModel model = viewModel;
        TextWatcherListener.getInstance().updateUnitSettings(model.unitSettings)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new ResultObserver(0, new UnitsResponseConsumer(model, 1), new MultiTaskCallback(27)));
        super.finish();
    }

}
