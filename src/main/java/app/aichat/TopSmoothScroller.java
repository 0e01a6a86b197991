/*
 * Smooth scroller whose g() returns the snapMode field, which callers set before each scroll.
 */
package app.aichat;

import O0.S_2;

import android.content.Context;

public final class TopSmoothScroller extends S_2 {
        public int snapMode;

        @Override
        public final int g() {
            return this.snapMode;
        }

        public TopSmoothScroller(Context context) {
            super(context);
        }
    }
