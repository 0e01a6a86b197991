/*
 * A static wrapper over ResourcesCompat.getDrawable that hides version-specific drawable loading.
 */
package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads drawables for a theme, or without one.
 */
public final class ResourceLoader {
    private ResourceLoader() {
    }

    /**
     * Pass a null theme to load the drawable without theme attributes.
     */
    public static Drawable loadDrawable(Resources resources, int resId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, resId, theme);
    }
}
