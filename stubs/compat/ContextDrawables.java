// Stand-in for androidx.core.content.ContextCompat.getDrawable under a cleaner name: a drawable
// resource resolved against the context's theme.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ContextDrawables {
    private ContextDrawables() {
    }

    public static Drawable get(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
