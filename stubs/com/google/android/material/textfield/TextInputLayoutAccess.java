// Access to Material's TextInputLayout (served) for app code that R8 compiled against its package-private members:
// R0 = collapsingTextHelper (p = setExpansionFraction), q = editText, q() = updateDummyDrawables().
package com.google.android.material.textfield;

import android.widget.EditText;

public final class TextInputLayoutAccess {
    private TextInputLayoutAccess() {
    }

    public static void setExpansionFraction(TextInputLayout layout, float fraction) {
        layout.collapsingTextHelper.setExpansionFraction(fraction);
    }

    public static EditText editText(TextInputLayout layout) {
        return layout.editText;
    }

    public static boolean updateDummyDrawables(TextInputLayout layout) {
        return layout.updateDummyDrawables();
    }
}
