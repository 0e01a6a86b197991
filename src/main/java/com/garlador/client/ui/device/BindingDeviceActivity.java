/*
 * Supplies the layout activity_binding_device and DeviceItemViewModel as the pair BaseActivity
 * uses to build this screen.
 */
package com.garlador.client.ui.device;

import com.garlador.client.R;

import app.device.ui.DeviceItemViewModel;

import app.paging.ui.BaseActivity;

public class BindingDeviceActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_binding_device;
    }

    @Override
    public final Class getViewModelClass() {
        return DeviceItemViewModel.class;
    }

}
