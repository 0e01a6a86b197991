/*
 * Declares the pet settings screen only by its layout and PetViewModel class; all binding and
 * behaviour come from BaseActivity and the view model.
 */
package com.garlador.client.ui.pet;

import app.ui.binding.GroomingSwitchBinding;
import app.breed.PetViewModel;

import app.paging.ui.BaseActivity;

import com.garlador.client.R;

public class PetInfoSettingActivity extends BaseActivity<GroomingSwitchBinding, PetViewModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.pet_setting;
    }

    @Override
    public final Class<PetViewModel> getViewModelClass() {
        return PetViewModel.class;
    }

}
