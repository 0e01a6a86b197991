// Stand-in for androidx.recyclerview.widget.ItemTouchHelper's drag auto-scroll (its state is
// package-private/private in the library) under a cleaner name, holding the state its scroll step
// (TaskRunnable kind 12) reads: selected = the dragged holder, startX/startY + dx/dy = its
// position, scrollStartTime = Long.MIN_VALUE while no scroll runs; updateSelected = moveIfNecessary.
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper.Callback;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.TaskRunnable;
import app.paging.ui.ItemViewHolder;

public class ItemTouchHelper {

    public final RecyclerView recyclerView;
    public final Callback callback;
    public final Runnable scrollRunnable = new TaskRunnable(this, 12);
    public ItemViewHolder selected;
    public float startX;
    public float startY;
    public float dx;
    public float dy;
    public Rect tmpRect;
    public long scrollStartTime = Long.MIN_VALUE;

    public ItemTouchHelper(RecyclerView recyclerView, Callback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    /** moveIfNecessary: the dragged holder is moved onto the item under its centre when the callback allows it. */
    public void updateSelected(ItemViewHolder holder) {
        if (recyclerView.isLayoutRequested()) {
            return;
        }
        View itemView = holder.itemView;
        float centerX = startX + dx + itemView.getWidth() / 2f;
        float centerY = startY + dy + itemView.getHeight() / 2f;
        View under = recyclerView.findChildViewUnder(centerX, centerY);
        if (under == null || under == itemView) {
            return;
        }
        RecyclerView.ViewHolder target = recyclerView.getChildViewHolder(under);
        if (!callback.canDropOver(recyclerView, holder, target)) {
            return;
        }
        int fromPos = holder.getAbsoluteAdapterPosition();
        int toPos = target.getAbsoluteAdapterPosition();
        if (callback.onMove(recyclerView, holder, target)) {
            callback.onMoved(recyclerView, holder, fromPos, target, toPos, (int) (startX + dx), (int) (startY + dy));
        }
    }
}
