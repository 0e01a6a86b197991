// Stand-in for libbusinesscore's QuantityControl (company-internal library, not served): a
// "-  value  +" stepper that reports each change to its listener.
package com.shine.client.libbusinesscore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QuantityControl extends LinearLayout {
    public static final int DEFAULT_VALUE = 1;

    /** Told the old and new value after every change. */
    public interface OnValueChangedListener {
        void onQuantityChanged(QuantityControl control, int oldValue, int newValue);
    }

    private final TextView minus;
    private final TextView plus;
    private final TextView valueView;
    private int value = DEFAULT_VALUE;
    private int min = 0;
    private int max = Integer.MAX_VALUE;
    private OnValueChangedListener listener;

    public QuantityControl(Context context) {
        this(context, null);
    }

    public QuantityControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minus = button(context, "\u2212");
        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER);
        valueView.setMinEms(2);
        plus = button(context, "+");
        addView(minus);
        addView(valueView);
        addView(plus);
        minus.setOnClickListener(v -> change(value - 1));
        plus.setOnClickListener(v -> change(value + 1));
        showValue();
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    private void change(int newValue) {
        if (newValue < min || newValue > max || newValue == value) {
            return;
        }
        int old = value;
        value = newValue;
        showValue();
        if (listener != null) {
            listener.onQuantityChanged(this, old, newValue);
        }
    }

    private void showValue() {
        valueView.setText(String.valueOf(value));
        minus.setEnabled(isEnabled() && value > min);
        plus.setEnabled(isEnabled() && value < max);
    }

    public int getValue() {
        return value;
    }

    /** Sets the value without telling the listener (used by bindings). */
    public void setValue(int newValue) {
        value = Math.max(min, Math.min(max, newValue));
        showValue();
    }

    public void setEnable(boolean enabled) {
        setEnabled(enabled);
        valueView.setEnabled(enabled);
        showValue();
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }
}
