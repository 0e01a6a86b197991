/*
 * Weight-goal screen: it formats numbers to exactly one decimal and observes the view model's save
 * result. It starts the ruler one unit above the view model's initial weight. Ruler changes go to
 * an adapter built with this activity, and closing just finishes.
 */
package com.garlador.client.ui.testing;

import app.ui.binding.RuleViewBinding;

import app.dispatch.ValueObserver;

import app.dateformat.UnitConverter;

import app.util3.AndroidUtils;

import android.os.Bundle;
import android.view.View;

import com.garlador.client.R;

import java.text.NumberFormat;
import java.text.ParseException;

import app.bcs.SetWeightGoalViewModel;

import app.paging.ui.BaseActivity;

import app.cmap.DispatchAdapter;

public class BCSWeightGoalActivity extends BaseActivity {

    public static final int defaultIndex;

    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());

    @Override
    public final Class getViewModelClass() {
        return SetWeightGoalViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.bcs_weight_goal;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NumberFormat numberFormatObj = numberFormat;
        numberFormatObj.setMaximumFractionDigits(1);
        // Minimum and maximum of one digit, so 21 is shown as "21.0".
        numberFormatObj.setMinimumFractionDigits(1);

        ((SetWeightGoalViewModel) viewModel).saved.observe(this,
                new ValueObserver(this, 10));

        SetWeightGoalViewModel goalModel = (SetWeightGoalViewModel) viewModel;
        String weightValue = goalModel.initialWeight;
        float maxLimit;
        // Without an initial weight, the start is 20 passed through UnitConverter.toKilograms.
        if (weightValue == null) {
            maxLimit = UnitConverter.toKilograms(20.0f);
        } else {
            try {
                // Parsed with the view model's own formatter, not this activity's, then raised by
                // 1; for example, "12.5" gives 13.5, shown as "13.5". An unparseable value falls
                // back to the same default as null.
                maxLimit = goalModel.numberFormat.parse(weightValue).floatValue() + 1.0f;
            } catch (ParseException e) {
                maxLimit = UnitConverter.toKilograms(20.0f);
            }
        }

        ((RuleViewBinding) binding).ruleView.setCurrentValue(maxLimit);
        ((RuleViewBinding) binding).maxLabel.setText(numberFormatObj.format(maxLimit));
        ((RuleViewBinding) binding).ruleView.setOnValueChangedListener(
                new DispatchAdapter(this, 19));
    }

    /**
     * Closes without saving.
     */
    public void onClose(View close) {
        finish();
    }

    static {
        defaultIndex = 0;
    }
}
