// Stand-in for androidx.appcompat.widget.ViewUtils' API 29 path under a cleaner name: compute =
// computeFitSystemWindows, handed on to the real ViewUtils.
package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ViewUtils;

public final class FitWindowsApi29 {

    private FitWindowsApi29() {
    }

    /** Shrinks inoutInsets to what view leaves unconsumed; outLocalInsets gets the consumed part. */
    public static void compute(View view, Rect inoutInsets, Rect outLocalInsets) {
        ViewUtils.computeFitSystemWindows(view, inoutInsets, outLocalInsets);
    }
}
