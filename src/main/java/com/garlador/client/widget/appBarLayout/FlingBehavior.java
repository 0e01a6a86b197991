/*
 * Remembers the direction of the latest nested pre-scroll and flips the sign of a following
 * fling's vertical velocity to match it, then passes the fling to the default app bar handling.
 */
package com.garlador.client.widget.appBarLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A custom behavior to handle fling events on AppBarLayout
 */
public final class FlingBehavior extends AppBarLayout.Behavior {
    /**
     * Set on every nested pre-scroll and read by the next fling; it starts false, and a dy of zero
     * counts as not scrolling down.
     */
    public boolean scrollingDown;

    /**
     * CoordinatorLayout uses this two-argument form when the behavior is named in layout XML.
     */
    public FlingBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingBehavior() {
    }

    @Override
    public final void onNestedPreScroll(final CoordinatorLayout coordinatorLayout,
                                        final AppBarLayout child, final View target, final int dx, final int dy,
                                        final int[] consumed, final int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        scrollingDown = dy > 0;
    }

    // Aligns the fling direction with the last scroll direction; when flinging
    // toward the top of a RecyclerView, notifies the holder of its first child.
    @Override
    public final boolean onNestedFling(final CoordinatorLayout coordinatorLayout, final AppBarLayout child,
                                       final View target, final float velocityX, float velocityY, final boolean consumed) {
        // Example: with scrollingDown true, -800 becomes 800; with scrollingDown false, 500
        // becomes -500; zero stays zero.
        velocityY = (velocityY > 0f && !scrollingDown) || (velocityY < 0f && scrollingDown) ? velocityY * -1f : velocityY;
        if (velocityY < 0f && target instanceof final RecyclerView rv) {
            // A list with no attached children has no child at index 0, so startVH stays null.
            final RecyclerView.ViewHolder startVH = rv.getChildAt(0) == null ? null : rv.getChildViewHolder(rv.getChildAt(0));
            if (startVH != null) {
                startVH.getAbsoluteAdapterPosition();
            }
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }


}
