package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Window-inset helpers for views.
 */
public final class ViewCompatHelper {

    /**
     * Per-view state kept weakly, so it goes with the view.
     */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewCompatHelper() {
    }

    /** Lets view apply insets itself, then returns what it left over. */
    public static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }
}
