// Stand-in for Material's MaterialColors under a cleaner name: getInt = getColor(context, attr,
// default) and blend = layer (overlay laid over the background at the given alpha fraction).
package theme;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public final class AttributeUtils {
    private AttributeUtils() {
    }

    public static int getInt(Context context, int attr, int defaultValue) {
        return MaterialColors.getColor(context, attr, defaultValue);
    }

    public static int blend(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
