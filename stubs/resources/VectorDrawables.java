// Stand-in for androidx.appcompat.content.res.AppCompatResources.getDrawable under a cleaner name:
// a drawable resource, vector drawables included on every API level.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class VectorDrawables {
    private VectorDrawables() {
    }

    public static Drawable get(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
