// Stand-in for AppCompat's cached colour-state-list lookup (AppCompatResources.getColorStateList)
// under a cleaner name.
package colors;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ColorCache {

    private ColorCache() {
    }

    public static ColorStateList get(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
