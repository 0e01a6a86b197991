// Stand-in for androidx.core.content.ContextCompat.getColor under a cleaner name: a color resource
// resolved against the context's theme.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextColors {
    private ContextColors() {
    }

    public static int get(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
