package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets listener chosen by kind. Kind 27 is the bottom navigation bar's: it keeps the
 * padding the view had when insets first arrived and adds the system-bar insets to it, the bottom
 * one below the items and the side ones at start and end, so the bar sits above the gesture or
 * button navigation.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;
    /** start, top, end, bottom padding before any inset was added; null until the first call. */
    public int[] initialPadding;

    public WindowInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (initialPadding == null) {
            initialPadding = new int[] {ViewCompat.getPaddingStart(view), view.getPaddingTop(),
                    ViewCompat.getPaddingEnd(view), view.getPaddingBottom()};
        }
        boolean rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        ViewCompat.setPaddingRelative(view,
                initialPadding[0] + (rtl ? right : left),
                initialPadding[1],
                initialPadding[2] + (rtl ? left : right),
                initialPadding[3] + insets.getSystemWindowInsetBottom());
        return insets;
    }
}
