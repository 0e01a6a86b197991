// Stand-in for Material's RadialViewGroup (package-private in the served library) under its R8
// name: v is updateLayoutParams, which lays the child views out on the circle again; the view
// posts it after children are added or removed.
package com.google.android.material.timepicker;

import android.content.Context;
import android.util.AttributeSet;

public class e_2 extends RadialViewGroup {

    public e_2(Context context) {
        super(context);
    }

    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public e_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void v() {
        updateLayoutParams();
    }
}
