/*
 * Tints a surface colour according to elevation, reading the enable flag and three colours from
 * theme attributes once at construction. applyElevation returns other colours untouched and keeps
 * the input's alpha.
 */
package app.overlay;

import androidx.core.graphics.ColorUtils;

import util.ThemeUtils;
import theme.AttributeUtils;

import android.content.Context;
import android.graphics.Color;

public final class ElevationOverlay {
    public static final int ACCENT_ALPHA;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;

    static {
        // Rounds to 5, the fixed alpha used for the accent tint layer.
        ACCENT_ALPHA = (int) Math.round(5.1000000000000005);
    }

    public ElevationOverlay(Context context) {
        this.enabled = ThemeUtils.getBoolean(context, 2130969071, false);
        this.overlayColor = AttributeUtils.getInt(context, 2130969070, 0);
        this.accentColor = AttributeUtils.getInt(context, 2130969069, 0);
        this.surfaceColor = AttributeUtils.getInt(context, 2130968897, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int applyElevation(int i, float f) {
        // Only a colour that equals the theme surface once made opaque is tinted; with the overlay
        // disabled the input comes back unchanged.
        if (!this.enabled || ColorUtils.setAlphaComponent(i, 255) != this.surfaceColor) {
            return i;
        }
        // Overlay strength grows logarithmically with the elevation, capped at 1
        float min = (this.density <= 0.0f || f <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p(f / this.density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        int alpha = Color.alpha(i);
        // Example: density 2 and elevation 8 give log1p(4) ≈ 1.609, times 4.5 plus 2 ≈ 9.24, so
        // about 9.2% of overlayColor is blended in; a zero density or elevation gives 0.
        int blended = AttributeUtils.blend(min, ColorUtils.setAlphaComponent(i, 255), this.overlayColor);
        // The accent tint is composited only when the elevation produced a nonzero overlay and an
        // accent colour is set.
        if (min > 0.0f && this.accentColor != 0) {
            blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, ACCENT_ALPHA), blended);
        }
        return ColorUtils.setAlphaComponent(blended, alpha);
    }
}
