package app.util3;

import android.widget.CompoundButton;

/**
 * Binding adapters for check boxes and switches. The checked state is only set when it changes,
 * and a listener set here (an InverseBindingListener or a Refreshable) reports every change, the
 * inverse binding of the checked attribute.
 */
public final class CheckableBindingAdapter {
    private CheckableBindingAdapter() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    public static void setOnCheckedChangeListener(CompoundButton view, Object listener) {
        view.setOnCheckedChangeListener(listener == null ? null : (button, isChecked) -> TextBindingAdapters.notifyChange(listener));
    }

    public static void setOnCheckedListener(CompoundButton view, Object listener) {
        setOnCheckedChangeListener(view, listener);
    }

    public static void setCheckedListener(CompoundButton view, Object listener) {
        setOnCheckedChangeListener(view, listener);
    }

    public static void setOnCheckedChange(CompoundButton view, Object listener) {
        setOnCheckedChangeListener(view, listener);
    }

    public static void setCheckedChanged(CompoundButton view, Object listener) {
        setOnCheckedChangeListener(view, listener);
    }

    public static void setCheckedChangeListener(CompoundButton view, Object listener) {
        setOnCheckedChangeListener(view, listener);
    }

    public static void setCheckChangeListener(CompoundButton view, Object listener) {
        setOnCheckedChangeListener(view, listener);
    }

    public static void setCheckListener(CompoundButton view, Object listener) {
        setOnCheckedChangeListener(view, listener);
    }
}
