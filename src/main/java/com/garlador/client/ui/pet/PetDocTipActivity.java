/*
 * A tip screen whose title-bar home button is turned off, leaving close and the go-to-pet-info
 * action as its exits. Both exits finish the activity, so the tip does not stay on the back stack.
 */
package com.garlador.client.ui.pet;

import app.breed.PetInfoViewModel;

import android.os.Bundle;
import android.view.View;

import com.garlador.client.R;

import app.paging.ui.BaseActivity;

public class PetDocTipActivity extends BaseActivity {
    public static final int defaultState = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_tip;
    }

    @Override
    public final Class getViewModelClass() {
        return PetInfoViewModel.class;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleBar().setHomeEnabled(false);
    }

    public void onClose(View view) {
        finish();
    }

    /**
     * The view model handles the navigation first, and then this screen closes.
     */
    public void onGo2PetInfo(final View view) {
        ((PetInfoViewModel) viewModel).onGo2PetInfo(view);

        finish();
    }
}
