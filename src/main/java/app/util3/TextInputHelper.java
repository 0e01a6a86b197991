/*
 * Static helpers for the end icon of a TextInputLayout. setIconClickable derives the focus, click
 * and accessibility flags from the listeners present, and toScaleType maps an attribute enum value
 * to a ScaleType. The two tint methods resolve a stateful tint against the combined drawable state
 * of layout and icon and apply the result as a single colour. applyIconTint sets tint and mode
 * whenever the icon is set, while applyIconTintState only refreshes a stateful tint when the
 * field's state has changed.
 */
package app.util3;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

/**
 * Icon helpers of the text field's end icon: clickability, scale type and tint that follows the
 * field's state.
 */
public final class TextInputHelper {
    private TextInputHelper() {
    }

    /** The icon is focusable when it takes clicks or long clicks, and pressable only with clicks. */
    public static void setIconClickable(CheckableImageButton iconView, View.OnLongClickListener longClickListener) {
        // Click listeners are read from the view itself and the long-click listener is passed in,
        // so the click listener has to be set before this is called.
        boolean clickable = iconView.hasOnClickListeners();
        boolean longClickable = longClickListener != null;
        boolean focusable = clickable || longClickable;
        iconView.setFocusable(focusable);
        iconView.setClickable(clickable);
        iconView.setPressable(clickable);
        iconView.setLongClickable(longClickable);
        // Accessibility services see the icon only when it can act; an icon with no listeners is
        // hidden from them.
        ViewCompat.setImportantForAccessibility(iconView,
                focusable ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /** The scale type of an enum attribute value; unknown values give CENTER. */
    public static ImageView.ScaleType toScaleType(int value) {
        // Value 4 has no case and, like any unknown value, falls to CENTER.
        switch (value) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    private static int[] mergedState(TextInputLayout layout, CheckableImageButton iconView) {
        int[] layoutState = layout.getDrawableState();
        int[] iconState = iconView.getDrawableState();
        // The layout's states come first, then the icon's; layout {focused} and icon {pressed}
        // give {focused, pressed}, so a tint keyed on the field's focus still matches while the
        // icon adds its own states.
        int[] state = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
        System.arraycopy(iconState, 0, state, layoutState.length, iconState.length);
        return state;
    }

    public static void applyIconTint(TextInputLayout layout, CheckableImageButton iconView, ColorStateList tint, PorterDuff.Mode mode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // Wrapping and mutating keep the tint on this icon only, not on other users of the
            // drawable's shared state.
            icon = DrawableCompat.wrap(icon).mutate();
            if (tint != null && tint.isStateful()) {
                // A stateful tint is fixed to one colour for the current merged state, falling
                // back to the default colour when no state entry matches.
                int color = tint.getColorForState(mergedState(layout, iconView), tint.getDefaultColor());
                DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
            } else {
                DrawableCompat.setTintList(icon, tint);
            }
            if (mode != null) {
                DrawableCompat.setTintMode(icon, mode);
            }
        }
        // Wrapping can yield a new drawable object, which must be set on the view for the tint to
        // show; when it is the same object the set is skipped.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /** Re-tints the icon for the field's current state when the tint depends on state. */
    public static void applyIconTintState(TextInputLayout layout, CheckableImageButton iconView, ColorStateList tint) {
        Drawable icon = iconView.getDrawable();
        // There is nothing to re-tint without an icon, or when the tint is missing or the same in
        // every state.
        if (icon == null || tint == null || !tint.isStateful()) {
            return;
        }
        int color = tint.getColorForState(mergedState(layout, iconView), tint.getDefaultColor());
        // Wrapped and mutated again so the new colour replaces the old one on this icon only.
        icon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
        iconView.setImageDrawable(icon);
    }
}
