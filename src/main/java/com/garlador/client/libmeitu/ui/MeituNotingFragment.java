package com.garlador.client.libmeitu.ui;

import app.ui.binding.VariantBinding;

import app.emoji.picker.PhotoEditorViewModel;

import com.garlador.client.libmeitu.R;

import app.paging.ui.DataBindingFragment;

/**
 * Panel that only inflates fragment_noting with the shared PhotoEditorViewModel class.
 */
public class MeituNotingFragment extends DataBindingFragment<VariantBinding, PhotoEditorViewModel> {
    @Override
    public final Class getViewModelClass() {
        return PhotoEditorViewModel.class;
    }

    /** The panels share the host activity's view model, which holds the photo being edited. */
    @Override
    public final boolean usesOwnStore() {
        return false;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_noting;
    }
}
