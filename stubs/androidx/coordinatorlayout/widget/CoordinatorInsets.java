// Stand-in entry to CoordinatorLayout's own insets handling (package-private in the library):
// setWindowInsets keeps the last insets, draws the status-bar background only for a top inset,
// hands the insets to the children's behaviors (getBehavior) and requests a layout when they changed.
package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

public final class CoordinatorInsets {
    private CoordinatorInsets() {
    }

    public static WindowInsetsCompat setWindowInsets(CoordinatorLayout layout, WindowInsetsCompat insets) {
        return layout.setWindowInsets(insets);
    }
}
