/*
 * Single-weight entry screen: it fixes number formatting at one decimal and observes the view
 * model's save and load results. The ruler is set to SetWeightViewModel.weightDifference before
 * the load observer is registered.
 */
package com.garlador.client.ui.testing;

import app.ui.binding.RuleBinding;

import app.util3.WebNavigator;
import app.util3.AndroidUtils;

import android.os.Bundle;
import android.view.View;

import com.garlador.client.R;

import java.text.NumberFormat;

import app.bcs.SetWeightObserver;
import app.bcs.SetWeightViewModel;

import app.paging.ui.BaseActivity;

public class SetWeightActivity extends BaseActivity {

    public static final int defaultIndex;

    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(
            AndroidUtils.getLocale()
    );

    /**
     * The pet id is appended as a plain decimal number to the edit-weight page's query.
     */
    public static void openEditWeight(View view, long petId) {
        WebNavigator.open(view, "https://www.petportal.example/app/pet/edit/weight?petId=" + petId);
    }

    @Override
    public final Class getViewModelClass() {
        return SetWeightViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.set_weight_act;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NumberFormat numberFormatObj = numberFormat;
        numberFormatObj.setMaximumFractionDigits(1);
        // With both limits at 1, every formatted weight carries exactly one decimal, such as
        // "5.0".
        numberFormatObj.setMinimumFractionDigits(1);


        ((SetWeightViewModel) viewModel).saved.observe(
                this,
                new SetWeightObserver(this, 0)
        );

        ((RuleBinding) binding).mRuleView.setCurrentValue(SetWeightViewModel.weightDifference);
        ((SetWeightViewModel) viewModel).loaded.observe(
                this,
                new SetWeightObserver(this, 1)

        );
    }

    /**
     * Leaves without saving.
     */
    public void onClose(View close) {
        finish();
    }

    static {
        defaultIndex = 0;
    }
}
