// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter under its R8 name
// (a = getTextString, d = setText, e = setTextWatcher with only the inverse listener).
package P3;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class O7_2 {

    private O7_2() {
    }

    public static String a(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void d(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void e(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }
}
