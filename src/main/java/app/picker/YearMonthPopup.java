package app.picker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.databinding.BindingUtil2;
import app.result.OnSelectListener;
import app.result.SelectResult;
import app.ui.binding.BaseYearMonthBinding;

/**
 * Full-screen popup with a year/month wheel. year and month (1-12) hold the month to show; the
 * wheels are moved to it once they have been laid out, and confirming reports the wheels' month
 * to listener.
 */
public final class YearMonthPopup extends PopupWindow implements View.OnLayoutChangeListener {
    public final BindingUtil2 binding;
    public OnSelectListener listener;
    /** True once the wheels have been laid out and moved to year and month. */
    public boolean synced;
    public int year;
    public int month;

    public YearMonthPopup(Context context) {
        super(context);
        binding = e0.e_2.a(2131558640, LayoutInflater.from(context), null);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // The wheels can only scroll once they have a size, so the month stored before that is
        // applied on the first layout.
        if (!synced) {
            synced = true;
            BaseYearMonthBinding yearMonthBinding = (BaseYearMonthBinding) binding;
            yearMonthBinding.picker.setSelectedYear(year);
            yearMonthBinding.picker.setSelectedMonth(month);
        }
    }

    /** Reports the month on the wheels and closes the popup. */
    public void confirm() {
        BaseYearMonthBinding yearMonthBinding = (BaseYearMonthBinding) binding;
        year = yearMonthBinding.picker.getSelectedYear();
        month = yearMonthBinding.picker.getSelectedMonth();
        if (listener != null) {
            listener.onSelect(new SelectResult(year, month));
        }
        dismiss();
    }
}
