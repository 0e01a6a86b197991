// Stand-in for androidx.appcompat.widget.AppCompatDrawableManager under a cleaner name: the shared
// instance loads (and tints) drawables the way AppCompat does.
package app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

public final class DrawableManager {
    private static DrawableManager instance;
    public final AppCompatDrawableManager manager;

    private DrawableManager(AppCompatDrawableManager manager) {
        this.manager = manager;
    }

    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            instance = new DrawableManager(AppCompatDrawableManager.get());
        }
        return instance;
    }

    public Drawable getDrawable(Context context, int resId) {
        return manager.getDrawable(context, resId);
    }
}
