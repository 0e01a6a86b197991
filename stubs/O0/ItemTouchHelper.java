// Stand-in for androidx.recyclerview.widget.ItemTouchHelper under its R8 package: keeps the fields
// the app reads (m = callback, q = attached list, s = velocity tracker, h/i = drag offsets) and
// hands selection on to the real helper.
package O0;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelper extends androidx.recyclerview.widget.ItemTouchHelper {

    /** mCallback */
    public final H_2 m;

    /** mRecyclerView */
    public RecyclerView q;

    /** mVelocityTracker */
    public VelocityTracker s;

    /** mDx */
    public float h;

    /** mDy */
    public float i;

    public ItemTouchHelper(H_2 callback) {
        super(callback);
        this.m = callback;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.q = recyclerView;
    }

    /** select: starts a drag (action state 2) or a swipe (action state 1) of the holder. */
    public final void q(RecyclerView.ViewHolder holder, int actionState) {
        if (actionState == ACTION_STATE_DRAG) {
            startDrag(holder);
        } else if (actionState == ACTION_STATE_SWIPE) {
            startSwipe(holder);
        }
    }
}
