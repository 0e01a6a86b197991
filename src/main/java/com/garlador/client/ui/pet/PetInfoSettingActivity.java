package com.garlador.client.ui.pet;

import binding.PetSettingBinding;

import app.breed.PetViewModel;

import app.paging.ui.BaseActivity;

import com.garlador.client.R;

/**
 * Pet settings screen that only supplies its layout and view model class to BaseActivity.
 */
public class PetInfoSettingActivity extends BaseActivity<PetSettingBinding, PetViewModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.pet_setting;
    }

    @Override
    public final Class<PetViewModel> getViewModelClass() {
        return PetViewModel.class;
    }

}
