/*
 * Resolves a drawable by resource id through the shared DrawableManager instance, passing along
 * the caller's context.
 */
package app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.widget.DrawableManager;

public abstract class DrawableLoader {
    public static Drawable loadDrawable(Context context, int resourceId) {
        return DrawableManager.getInstance().getDrawable(context, resourceId);
    }
}
