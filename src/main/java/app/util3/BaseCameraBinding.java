package app.util3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import app.db.query.ResourceHelper;

/**
 * Layout helpers for views built in code: the layout direction of a context, and colour state
 * lists read from styled attributes.
 */
public final class BaseCameraBinding {
    private BaseCameraBinding() {
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * A resource reference is resolved through AppCompat, so themed colour lists work on every
     * API level; an inline colour comes from the attributes themselves.
     */
    public static ColorStateList resolveColorStateList(Context context, ResourceHelper attributes, int index) {
        TypedArray typedArray = (TypedArray) attributes.payload;
        if (typedArray.hasValue(index)) {
            int resId = typedArray.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList(context, resId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attributes.getColorStateList(index);
    }
}
