package timepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.picker.TimeCallback;
import app.picker.TimeChangeListener;

/**
 * Full-screen popup with a time wheel and an OK button at the bottom. Each turn of the wheels is
 * passed to the listener, a TimeCallback (onTimeSet) or a TimeChangeListener (onTimeChanged); OK
 * or a tap outside the panel closes it.
 */
public class WheelTimePicker extends PopupWindow {
    public Object listener;
    private final com.garlador.client.widget.wheelpicker.WheelTimePicker wheel;

    public WheelTimePicker(Context context) {
        super(context);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x80000000);
        root.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        wheel = new com.garlador.client.widget.wheelpicker.WheelTimePicker(context);
        wheel.setOnTimeSelectedListener((hour, minute) -> {
            if (listener instanceof TimeCallback) {
                ((TimeCallback) listener).onTimeSet(hour, minute);
            } else if (listener instanceof TimeChangeListener) {
                ((TimeChangeListener) listener).onTimeChanged(hour, minute);
            }
        });
        panel.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> dismiss());
        panel.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
    }

    /** Puts the wheels on a time without telling the listener. */
    public void setTime(int hour, int minute) {
        wheel.setTime(hour, minute);
    }
}
