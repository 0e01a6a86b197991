// Stand-in for Google Mobile Ads' ad touch tracker (R8 name R4_2): b records the touches on an ad view.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public final class R4_2 {
    public final Touches b = new Touches();

    /** The last touch's action, position and time. */
    public static final class Touches {
        public int action = -1;
        public float x;
        public float y;
        public long eventTime;

        public void h(MotionEvent event) {
            action = event.getActionMasked();
            x = event.getRawX();
            y = event.getRawY();
            eventTime = event.getEventTime();
        }
    }
}
