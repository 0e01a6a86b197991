package app.view;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * Theme colours of a view's context.
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    /** The colour the view's theme gives attr. */
    public static int resolve(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** overlay drawn at alpha over background. */
    public static int layer(float alpha, int background, int overlay) {
        return MaterialColors.layer(background, overlay, alpha);
    }
}
