// Stand-in entry to CollapsingToolbarLayout's scrim alpha setter (package-private in the library).
package com.google.android.material.appbar;

public final class CollapsingToolbarScrim {
    private CollapsingToolbarScrim() {
    }

    public static void setScrimAlpha(CollapsingToolbarLayout layout, int alpha) {
        layout.setScrimAlpha(alpha);
    }
}
