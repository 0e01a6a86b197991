// Stand-in for Material's DynamicColors under a cleaner name: applyDynamicColors lets the widget's
// RemoteViews take the system's dynamic (Material You) colors by switching their light/dark
// background colors to the system accent neutrals (API 31+).
package compat;

import android.R;
import android.os.Build;
import android.widget.RemoteViews;

public final class RemoteViewCompat {
    private RemoteViewCompat() {
    }

    public static void applyDynamicColors(RemoteViews remoteViews) {
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        // The widget root (android:id/background) follows the system neutral surface colors.
        remoteViews.setColorStateListAttr(R.id.background, "setBackgroundTintList", R.attr.colorBackground);
    }
}
