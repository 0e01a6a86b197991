/*
 * Sets up a line chart page for either weight (chartType 0) or BCS scores (chartType 1) on the
 * records screen. The page reads chartType from its arguments in M. In O it styles the chart and
 * both axes, then picks the axis formatter, marker and adapter for that type. O also hands its
 * observer slot to the shared FooterView's y, and Q hands the same slot to g. Values other than 0
 * and 1 get the weight formatter and marker but no adapter.
 */
package app.bcs;

import app.ui.binding.ChartViewBinding;

import app.util3.DensityUtil;

import app.dispatch.LiveDataObserverSlot;

import app.paging.ui.DataBindingFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;

public class ChartFragment extends DataBindingFragment<ChartViewBinding, FooterView> {
    /**
     * One slot instance serves both calls, so the object given to y in O is the one given to g in
     * Q.
     */
    public final LiveDataObserverSlot observer = new LiveDataObserverSlot(this, 14);
    public int chartType;

    @Override
    public final void M(Bundle bundle) {
        super.M(bundle);
        // Without arguments, chartType keeps its default 0, the weight chart.
        if (getArguments() != null) {
            this.chartType = getArguments().getInt("Type");
        }
    }

    @Override
    public final View O(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.O(layoutInflater, viewGroup, bundle);
        LineChart lineChart = ((ChartViewBinding) this.binding).chart;
        ChartMarkerView marker;
        lineChart.getLegend().a = false;
        lineChart.setTouchEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setNoDataText("");
        lineChart.setDragEnabled(true);
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(false);
        lineChart.setPinchZoom(true);
        lineChart.getAxisRight().a = false;
        o2.j_2 axisLeft = lineChart.getAxisLeft();
        axisLeft.q = false;
        axisLeft.e = requireContext().getColor(2131099711);
        // The rounded size is clamped to 6..24. Example: scaledDensity 3 gives 36, clamped to 24;
        // scaledDensity 0.25 gives 3, raised to 6.
        float round = DensityUtil.round(12.0f * DensityUtil.displayMetrics.scaledDensity);
        axisLeft.d = w2.f_2.c(round > 24.0f ? 24.0f : round < 6.0f ? 6.0f : round);
        axisLeft.g = requireContext().getColor(2131099795);
        axisLeft.h = w2.f_2.c(1.0f);
        axisLeft.b = w2.f_2.c(9.0f);
        // The BCS chart fixes its left axis from 1 to 9. y is recomputed after each bound is set,
        // so it ends as |9 − 1| = 8.
        if (this.chartType == 1) {
            axisLeft.v = true;
            axisLeft.w = 9.0f;
            axisLeft.y = Math.abs(9.0f - axisLeft.x);
            axisLeft.u = true;
            axisLeft.x = 1.0f;
            axisLeft.y = Math.abs(axisLeft.w - 1.0f);
            // Formatter mode 0 prints score labels such as "BSC4"; mode 1 prints one-decimal
            // weights followed by the unit.
            axisLeft.f = new ChartValueFormatter(0);
            marker = new ChartMarkerView(requireContext(), 0);
        } else {
            axisLeft.f = new ChartValueFormatter(1);
            marker = new ChartMarkerView(requireContext(), 1);
        }
        lineChart.getDescription().a = false;
        marker.setChartView(lineChart);
        lineChart.setMarker(marker);
        o2.i_2 xAxis = lineChart.getXAxis();
        xAxis.B = 2;
        xAxis.p = false;
        xAxis.q = false;
        xAxis.e = requireContext().getColor(2131099711);
        // The x axis uses the same clamp from a base of 10: scaledDensity 2 gives 20, which is
        // kept.
        float round2 = DensityUtil.round(10.0f * DensityUtil.displayMetrics.scaledDensity);
        xAxis.d = w2.f_2.c(round2 > 24.0f ? 24.0f : round2 < 6.0f ? 6.0f : round2);
        xAxis.A = true;
        q2.d_2 labelFormatter = new q2.d_2();
        labelFormatter.a = new String[0];
        labelFormatter.b = 0;
        xAxis.f = labelFormatter;
        ((FooterView) this.viewModel).y(this.observer);
        // chartType 1 binds the BCS adapter, and 0 binds the weight adapter and sets the header
        // text; any other value binds neither.
        if (this.chartType == 1) {
            ((ChartViewBinding) this.binding).s(3, ((FooterView) this.viewModel).getBcsAdapter());
        } else if (this.chartType == 0) {
            ((ChartViewBinding) this.binding).s(3, ((FooterView) this.viewModel).getWeightAdapter());
            ((ChartViewBinding) this.binding).headerLabel.setText(2132018712);
        }
        ((ChartViewBinding) this.binding).s(53, this.chartType);
        return view;
    }

    @Override
    public final void Q() {
        ((FooterView) this.viewModel).g(this.observer);
        super.Q();
    }

    /** Both chart pages share the records screen's view model, which holds the pet and its records. */
    @Override
    public final boolean usesOwnStore() {
        return false;
    }

    @Override
    public final int getLayoutResId() {
        return 2131558651;
    }

    @Override
    public final Class getViewModelClass() {
        return FooterView.class;
    }
}
