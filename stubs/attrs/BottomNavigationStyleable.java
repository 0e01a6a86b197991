// Stand-in for Material's R.styleable.BottomNavigationView under a cleaner name, in the index
// order BottomNavigationViewEx reads: 0 android:minHeight, 1 compatShadowEnabled,
// 2 itemHorizontalTranslationEnabled.
package attrs;

public final class BottomNavigationStyleable {
    public static final int[] BOTTOM_NAVIGATION = {
            android.R.attr.minHeight,
            com.google.android.material.R.attr.compatShadowEnabled,
            com.google.android.material.R.attr.itemHorizontalTranslationEnabled,
    };

    private BottomNavigationStyleable() {
    }
}
