/*
 * Inflates every pet row from one layout and wires each new row holder for reordering and for a
 * long-press popup. A touch on the row's favoriteIcon view goes to DragTouchListener, which may
 * start a drag. A long press goes to LongClickAction code 0, which shows the activity's popup.
 * Both listeners reach the helper and the activity only through the weak references below.
 */
package app.breed;

import app.ui.binding.PetDetailBinding7;

import O0.c_2;
import O0.z0_2;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemViewHolder;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class PetsAdapter extends BaseItemAdapter {
    /**
     * Both references are weak and start out null, so every reader checks for a null or cleared
     * reference before use.
     */
    public WeakReference<ItemTouchHelperHolder> helperRef;
    public WeakReference<AllPetsActivityHolder> activityRef;

    public PetsAdapter(c_2 config) {
        super(config);
    }

    @Override
    public final z0_2 n(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public final int getLayoutRes(int i) {
        return 2131558763;
    }

    @Override
    public final ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = super.createItemViewHolder(parent, viewType);
        PetDetailBinding7 binding = (PetDetailBinding7) holder.binding;

        View favBtn = binding.favoriteIcon;

        DragTouchListener touchListener = new DragTouchListener(this, holder);
        favBtn.setOnTouchListener(touchListener);

        // A row must be long-clickable for its OnLongClickListener to fire.
        holder.a.setLongClickable(true);

        LongClickAction longClickAction = new LongClickAction(this, holder, 0);
        holder.a.setOnLongClickListener(longClickAction);

        return holder;
    }
}
