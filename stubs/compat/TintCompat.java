// Stand-in for androidx.core.view.ViewCompat under a cleaner name: setTintList = setBackgroundTintList.
package compat;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class TintCompat {
    private TintCompat() {
    }

    public static void setTintList(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
