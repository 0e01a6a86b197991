package app.util3;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers and binding adapters that tint views with the theme colour.
 */
public final class ColorBindingAdapters {
    private ColorBindingAdapters() {
    }

    public static void setBackgroundTint(View view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public static void setTint(View view, int color) {
        setBackgroundTint(view, color);
    }

    public static void setTintColor(View view, int color) {
        setBackgroundTint(view, color);
    }

    public static void applyColor(View view, int color) {
        setBackgroundTint(view, color);
    }

    public static void setButtonColor(View view, int color) {
        setBackgroundTint(view, color);
    }

    public static void setRedDot(View view, int color) {
        setBackgroundTint(view, color);
    }

    public static void applyStyle(View view, int color) {
        setBackgroundTint(view, color);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /** color with its alpha set to alpha (0..255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** color with its alpha scaled by factor (0..1). */
    public static int adjustColor(int color, float factor) {
        int alpha = Math.round((color >>> 24) * factor);
        return ColorUtils.setAlphaComponent(color, Math.max(0, Math.min(255, alpha)));
    }

    /** The colour ratio of the way from one colour to the other (0 gives from, 1 gives to). */
    public static int blend(float ratio, int from, int to) {
        return ColorUtils.blendARGB(from, to, ratio);
    }
}
