/*
 * Starts a drag of a pet row when its handle is touched, but only while the row's PetItem is
 * selected and the adapter still holds a live ItemTouchHelperHolder. Before handing over the row,
 * it repeats the helper's own start-drag checks: the movement flags must allow dragging, and the
 * row's view must be a direct child of the helper's RecyclerView. If either check fails, it only
 * logs. The touch is never consumed, so the view's other handlers still receive it.
 */
package app.breed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

import O0.H_2;
import O0.ItemTouchHelper;
import app.paging.ui.ItemViewHolder;
import app.home.PetItem;

public final class DragTouchListener implements View.OnTouchListener {

    public final PetsAdapter adapter;
    public final ItemViewHolder holder;

    public DragTouchListener(PetsAdapter a, ItemViewHolder b) {
        this.adapter = a;
        this.holder = b;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ItemViewHolder vh = this.holder;

        boolean selected = ((PetItem) vh.item).selected;

        if (selected) {
            PetsAdapter adapter = this.adapter;
            boolean hasRef = false;

            // The reference is weak, so the helper can be collected; a null reference and a
            // cleared one both skip the drag.
            WeakReference<ItemTouchHelperHolder> ref = adapter.helperRef;
            if (ref != null) {
                ItemTouchHelperHolder helperHolder = ref.get();
                if (helperHolder != null) {
                    hasRef = true;
                }
            }

            if (hasRef) {
                ItemTouchHelperHolder holder = adapter.helperRef.get();
                ItemTouchHelper helperObj = holder.helper;

                H_2 swipeCallback = helperObj.m;

                View recyclerView = helperObj.q;
                int layoutDir = recyclerView.getLayoutDirection();

                // 196611: movement flags for dragging up/down without swiping; 0xFF0000 masks the drag part
                boolean isDragEnabled = (H_2.b(196611, layoutDir) & 0xFF0000) != 0;

                if (!isDragEnabled) {
                     Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                } else {
                    // check parent
                    ViewParent viewParent = vh.a.getParent();
                    // A holder whose view sits in a different parent would be moved by the wrong
                    // RecyclerView, so it is refused.
                    if (viewParent != helperObj.q) {
                        Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                    } else {
                        // The old tracker is recycled, a new one is obtained and the offsets in
                        // fields i and h are zeroed, so the new gesture starts from clean tracking
                        // state before q receives the holder with state 2.
                        VelocityTracker tracker = helperObj.s;
                        if (tracker != null) {
                            tracker.recycle();
                        }
                        helperObj.s = VelocityTracker.obtain();
                        helperObj.i = 0.0f;
                        helperObj.h = 0.0f;
                        helperObj.q(vh, 2);
                    }
                }
            }
        }

        boolean consumed = false;
        return consumed;
    }
}
