// Stand-in for Material's AnimationUtils under a cleaner name: DEFAULT = LINEAR_INTERPOLATOR.
package easing;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

public final class MotionEasing {
    private MotionEasing() {
    }

    public static final TimeInterpolator DEFAULT = AnimationUtils.LINEAR_INTERPOLATOR;
}
