/*
 * Activity bound to the PetAgeItem view model that, after super.onCreate, places the toolbar at
 * the status bar height and then calls F().o(false).
 */
package com.garlador.client.ui.family;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.AbstractPetBinding;

import device.DeviceUtil;

import android.os.Bundle;

import app.home2.PetAgeItem;

import app.paging.ui.BaseActivity;

public class StayWithMeActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final int getLayoutId() {
        return 2131558542;
    }

    @Override
    public final Class<PetAgeItem> getViewModelClass() {
        return PetAgeItem.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((AbstractPetBinding) binding).toolbar.getLayoutParams();
        // The status bar height replaces any top margin from the layout instead of being added to
        // it.
        params.topMargin = DeviceUtil.getStatusBarHeight();

        F().o(false);
    }
}
