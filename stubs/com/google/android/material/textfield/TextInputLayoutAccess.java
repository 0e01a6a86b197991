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

    // For the edit text's watcher: updateLabelState(boolean), counterEnabled, updateCounter(Editable) and
    // originalEditTextMinimumHeight are package-private; the placeholder is refreshed through its public setter.
    public static void updateLabelState(TextInputLayout layout, boolean animate) {
        layout.updateLabelState(animate);
    }

    public static boolean counterEnabled(TextInputLayout layout) {
        return layout.counterEnabled;
    }

    public static void updateCounter(TextInputLayout layout, android.text.Editable text) {
        layout.updateCounter(text);
    }

    public static void updatePlaceholderText(TextInputLayout layout) {
        layout.setPlaceholderText(layout.getPlaceholderText());
    }

    public static int originalEditTextMinimumHeight(TextInputLayout layout) {
        return layout.originalEditTextMinimumHeight;
    }

    // For the merged runnable that clicks the end icon: getEndIconView() is package-private.
    public static android.view.View endIconView(TextInputLayout layout) {
        return layout.getEndIconView();
    }
}
