package app.dialog2;

import android.view.View;

import app.recycler.RecyclerViewHolder;

/**
 * Holder adding nothing to RecyclerViewHolder beyond wrapping the item view.
 */
public final class ItemViewHolder extends RecyclerViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
