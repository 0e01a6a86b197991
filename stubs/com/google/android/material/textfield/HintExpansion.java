// Stand-in for the R8 access TextInputLayout.R0.p(f): R0 is TextInputLayout's package-private collapsingTextHelper and
// p its setExpansionFraction; this sits in the library's package so the app can reach the real field.
package com.google.android.material.textfield;

public final class HintExpansion {
    private HintExpansion() {
    }

    public static void setExpansionFraction(TextInputLayout layout, float fraction) {
        layout.collapsingTextHelper.setExpansionFraction(fraction);
    }
}
