/*
 * Second body-condition step: a weight slider panel. It formats numbers in the app locale with at
 * most one decimal and shifts the footer below the status bar. It wires the seek bar, pager and
 * the view model's saving and detail-loaded streams to helpers built with this fragment. The
 * starting weight is parsed from the shared view model's formatted value, falling back to
 * SetWeightViewModel.weightDifference.
 */
package com.garlador.client.ui.testing;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.SliderPanelBinding;

import device.DeviceUtil;

import app.util3.AndroidUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlador.client.R;

import java.text.NumberFormat;
import java.text.ParseException;

import app.bcs.BcsStepViewModel;
import app.bcs.BcsStepObserver;
import app.bcs.SetWeightViewModel;

import app.banner.ServiceHolder;

import app.ui.helpers.PageChangeDispatcher;

import app.paging.ui.DataBindingFragment;

public class BCSStep2Fragment extends DataBindingFragment<SliderPanelBinding, BcsStepViewModel> {

    /**
     * Locale-aware, so parsing and formatting follow the device's decimal separator.
     */
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());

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
        return R.layout.slider_layout;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NumberFormat numberFormatObj = numberFormat;
        // Caps output at one decimal, so 12.34 is shown as "12.3"; parsing is not limited by this.
        numberFormatObj.setMaximumFractionDigits(1);
        // The indicator shows each tick's own text.
        binding.seekBar.setIndicatorTextFormat("${TICK_TEXT}");
        binding.seekBar.setOnSeekChangeListener(
                new ServiceHolder(this, 17));
        ((ConstraintLayout.LayoutParams) binding.footerView.getLayoutParams()).topMargin =
                DeviceUtil.getStatusBarHeight();
        binding.pager.registerOnPageChangeCallback(
                new PageChangeDispatcher(this, 12));
        viewModel.saving.observe(
                this.B(), new BcsStepObserver(this, 0));
        // The fallback stays in place when the stored value is null or empty.
        String viewModelWeight = viewModel.formattedValue;
        float floatWeight = SetWeightViewModel.weightDifference;
        if (viewModelWeight != null && !viewModelWeight.isEmpty()) {
            try {
                // Parsing reads the longest valid leading number, so "12.5kg" yields 12.5; input
                // with no leading number throws and falls back.
                floatWeight = numberFormatObj.parse(viewModelWeight).floatValue();
            } catch (NullPointerException | ParseException e) {
                floatWeight = SetWeightViewModel.weightDifference;
            }
        }

        TextView valueText = this.binding.valueText;
        // The ruler and the value label start from the same number, so they agree before any user
        // input.
        binding.ruleView.setCurrentValue(floatWeight);
        valueText.setText(numberFormatObj.format(floatWeight));
        viewModel.detailLoaded.observe(this.B(), new BcsStepObserver(this, 1));
        return view;
    }

}
