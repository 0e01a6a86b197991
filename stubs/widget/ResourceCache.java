// Stand-in for androidx.appcompat ResourceManagerInternal under a cleaner name: the shared
// instance whose cache loads (and tints) drawables through AppCompatDrawableManager.
package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

public final class ResourceCache {
    private static ResourceCache instance;
    public final Loader cache = new Loader();

    public static synchronized ResourceCache getInstance() {
        if (instance == null) {
            instance = new ResourceCache();
        }
        return instance;
    }

    public static final class Loader {
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            return AppCompatDrawableManager.get().getDrawable(context, resId);
        }
    }
}
