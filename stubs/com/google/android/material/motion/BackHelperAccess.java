// Access to Material's back-animation helpers (served): the view a helper animates is a protected field.
package com.google.android.material.motion;

import android.view.View;

public final class BackHelperAccess {
    private BackHelperAccess() {
    }

    public static View view(MaterialBackAnimationHelper<?> helper) {
        return helper.view;
    }
}
