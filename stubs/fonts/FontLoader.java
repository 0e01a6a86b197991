// Stand-in for androidx.core ResourcesCompat font loading under a cleaner name: cache is the
// per-thread TypedValue, load hands on to ResourcesCompat.getFont.
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    private FontLoader() {
    }

    public static final ThreadLocal cache = new ThreadLocal();

    public static Typeface load(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
