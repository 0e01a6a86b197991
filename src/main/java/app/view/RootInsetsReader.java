package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * The insets the window hands to the root of a view's hierarchy.
 */
public final class RootInsetsReader {

    private RootInsetsReader() {
    }

    /** Null while the view is not attached. */
    public static WindowInsetsCompat getRootInsets(View view) {
        androidx.core.view.WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new WindowInsetsCompat(insets);
    }
}
