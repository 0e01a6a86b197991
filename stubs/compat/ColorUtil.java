// Stand-in for androidx.core.content.ContextCompat under a cleaner name: getColor.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorUtil {
    private ColorUtil() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
