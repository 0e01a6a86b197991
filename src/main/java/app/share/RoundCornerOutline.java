/*
 * Clips a view to a rounded rectangle over its full bounds. The corner radius is picked by
 * radiusLevel, and both the radius and the view's current size are read on every call.
 */
package app.share;

import app.util3.DensityUtil;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundCornerOutline extends ViewOutlineProvider {
    public final int radiusLevel;

    public RoundCornerOutline(int radiusLevel) {
        super();
        this.radiusLevel = radiusLevel;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch(radiusLevel) {
            case 0:
                // Levels 0 and 1 both use 999 dp, and levels 2 to 5 use 28, 24, 20 and 18 dp;
                // level 2 at 3 px per dp gives an 84 px radius.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(999.0F));
                break;
            case 1:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(999.0F));
                break;
            case 2:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(28.0F));
                break;
            case 3:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(24.0F));
                break;
            case 4:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(20.0F));
                break;
            case 5:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(18.0F));
                break;
            default:
                // Any other level, negatives included, falls back to 24 dp, the same as level 3.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(24.0F));
        }
    }
}
