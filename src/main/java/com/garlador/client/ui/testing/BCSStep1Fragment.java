/*
 * First body-condition step: a button-led page whose button click goes to a listener built with
 * this fragment.
 */
package com.garlador.client.ui.testing;

import app.ui.binding.BaseWebViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlador.client.R;

import app.bcs.BcsStepViewModel;
import app.bcs.BcsStep1ClickListener;

import app.paging.ui.DataBindingFragment;

public class BCSStep1Fragment extends DataBindingFragment<BaseWebViewBinding, BcsStepViewModel> {

    @Override
    public final Class getViewModelClass() {
        return BcsStepViewModel.class;
    }

    /** The steps share the host activity's view model, which holds the pet. */
    @Override
    public final boolean usesOwnStore() {
        return false;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.base_web_view_layout;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Set after the superclass has inflated the view, because the binding exists only from
        // that point.
        binding.mButton.setOnClickListener(new BcsStep1ClickListener(this));
        return view;
    }
}
