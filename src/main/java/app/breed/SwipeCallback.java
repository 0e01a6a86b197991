package app.breed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import O0.H_2;

/**
 * Drag-to-reorder of the pet list. Rows move up and down (the adapter starts a drag from a row's
 * handle); swiping is off. A move swaps the two pets in the view model's list, shows it, and
 * marks the order as changed (refreshing) so leaving edit mode saves it.
 */
public final class SwipeCallback extends H_2 {
    public final BreedViewModel viewModel;

    public SwipeCallback(BreedViewModel m) {
        // Bound to one BreedViewModel; the inherited field a is preset to -1.
        this.a = -1;
        this.viewModel = m;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION
                || from >= viewModel.items.size() || to >= viewModel.items.size()) {
            return false;
        }
        Collections.swap(viewModel.items, from, to);
        viewModel.createAdapter().notifyItemMoved(from, to);
        viewModel.refreshing = true;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping is not enabled (getMovementFlags gives no swipe direction), so this is never called.
    }
}
