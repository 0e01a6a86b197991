/*
 * Two-weight wizard: it observes save and load results and seeds two rulers from the view model's
 * saved combined weight and saved own weight. Any options menu item sends the user to the
 * single-weight editor for the same pet and closes the wizard.
 */
package com.garlador.client.ui.testing;

import app.ui.binding.RuleSettingsBindingBase;

import android.os.Bundle;
import android.view.MenuItem;

import com.garlador.client.R;

import app.bcs.SetWeightViewModel;
import app.bcs.SetWeightWizardObserver;

import app.paging.ui.BaseActivity;

public class SetWeightWizardActivity extends BaseActivity {

    public static final int defaultIndex;

    @Override
    public final Class getViewModelClass() {
        return SetWeightViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.set_weight_wizard_act;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((SetWeightViewModel) viewModel).saved.observe(
                this,
                new SetWeightWizardObserver(this, 0)
        );

        ((RuleSettingsBindingBase) binding).ruleView.setCurrentValue(((SetWeightViewModel) viewModel).savedCombineWeight);
        ((RuleSettingsBindingBase) binding).ruleViewSecond.setCurrentValue(((SetWeightViewModel) viewModel).savedMyWeight);

        ((SetWeightViewModel) viewModel).loaded.observe(
                this,
                new SetWeightWizardObserver(this, 1)
        );
    }

    /**
     * Every menu item takes the same path, since the item is never checked. It returns false after
     * finishing.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar view serves as the starting point for navigation, and the view model's petId
        // picks the pet.
        SetWeightActivity.openEditWeight(((RuleSettingsBindingBase) binding).toolbar, ((SetWeightViewModel) viewModel).petId);
        finish();
        return false;
    }

    static {
        defaultIndex = 0;
    }
}
