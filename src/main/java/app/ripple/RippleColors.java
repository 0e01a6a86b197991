package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import colors.ColorUtils;

public abstract class RippleColors {
    public static final String TAG = RippleColors.class.getSimpleName();

    public static final int[] STATE_ENABLED_PRESSED =
        {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED_PRESSED =
        {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED =
        {android.R.attr.state_selected};
    public static final int[] STATE_FOCUSED =
        {android.R.attr.state_focused};
    public static final int[] STATE_PRESSED =
        {android.R.attr.state_pressed};

    /**
     * Builds a ripple color state list for the selected, focused and default states.
     *
     * @param rippleColor the original ripple color
     * @return a converted ripple color
     */
    public static ColorStateList createRippleColor(ColorStateList rippleColor) {
        // ColorStateList uses the first state set that matches. Selected therefore wins over
        // focused, and StateSet.NOTHING, which matches everything, must stay last.
        return new ColorStateList(
            new int[][]{
                STATE_SELECTED,
                STATE_FOCUSED,
                StateSet.NOTHING
            },
            new int[]{
                getRippleColorForState(rippleColor, STATE_SELECTED_PRESSED),
                getRippleColorForState(rippleColor, STATE_FOCUSED),
                getRippleColorForState(rippleColor, STATE_PRESSED)
            });
    }

    /**
     * Adjusts the alpha for the given state color in the supplied color state list and produces a
     * color that can be applied to ripple.
     *
     * @param colorStateList the original ripple color state list
     * @param state the state to operate on
     * @return a new color with doubled alpha, capped at 255, for the given state
     */
    public static int getRippleColorForState(
        ColorStateList colorStateList, int[] state) {
        // A null list yields transparent, and it stays transparent because doubling zero alpha
        // gives zero. Example: alpha 0x66 (102) becomes 204, while alpha 0x99 (153) would give 306
        // and is capped at 255.
        int color =
            (colorStateList != null)
                ? colorStateList.getColorForState(state, colorStateList.getDefaultColor())
                : Color.TRANSPARENT;
        return ColorUtils.setAlphaComponent(
            color,
            Math.min(2 * Color.alpha(color), 0xFF));
    }

    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
        if (rippleColor == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }

        // On API 27 and below this only warns when the default color is fully transparent but the
        // enabled-pressed color is not. The list is returned unchanged either way.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            int defaultColor = rippleColor.getDefaultColor();

            if (Color.alpha(defaultColor) == 0
                    && Color.alpha(rippleColor.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
                Log.w(
                    TAG,
                    "Use a non-transparent color for the default color as it will be used to finish"
                        + " ripple animations.");
            }
        }

        return rippleColor;
    }

    /**
     * True only when the set holds state_enabled and at least one of focused, hovered or pressed.
     * An empty array returns false.
     */
    public static boolean hasEnabledActiveState(int[] stateSet) {
        boolean containsEnabled = false;
        boolean containsActive = false;
        for (int state : stateSet) {
            switch (state) {
                case android.R.attr.state_enabled:
                    containsEnabled = true;
                    break;
                case android.R.attr.state_focused:
                case android.R.attr.state_hovered:
                case android.R.attr.state_pressed:
                    containsActive = true;
                    break;
            }
        }
        return containsEnabled && containsActive;
    }
}
