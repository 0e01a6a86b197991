/*
 * Holds no state; the tint is passed straight on to the androidx compat layer for the given view.
 */
package app.view;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Binding adapter: tints a TextView's compound drawables.
 */
public final class TextViewTints {

    private TextViewTints() {
    }

    public static void setDrawableTint(TextView view, ColorStateList tint) {
        // TextViewCompat also applies this tint on older platform versions that lack native
        // compound-drawable tinting.
        TextViewCompat.setCompoundDrawableTintList(view, tint);
    }
}
