// Access to Material's SideSheetBehavior (served) for the merged runnable that settles the sheet frame by
// frame: the drag helper getter, setStateInternal and the back helper getter are package-private in the library.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public final class SideSheetAccess {
    private SideSheetAccess() {
    }

    public static ViewDragHelper viewDragHelper(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }

    // The sheet's view reference is private; the back helper is made and dropped together with it and holds the same
    // view, so the reference is rebuilt from the helper (null while no sheet view is laid out).
    public static java.lang.ref.WeakReference<android.view.View> viewRef(SideSheetBehavior<?> behavior) {
        com.google.android.material.motion.MaterialSideContainerBackHelper helper = behavior.getBackHelper();
        if (helper == null) {
            return null;
        }
        return new java.lang.ref.WeakReference<>(com.google.android.material.motion.BackHelperAccess.view(helper));
    }
}
