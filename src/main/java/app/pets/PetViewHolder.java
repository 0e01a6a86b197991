package app.pets;

import recycler.RecyclerViewHolder;

import android.view.View;

/**
 * Adds nothing to the base holder; it only wraps the row view.
 */
public final class PetViewHolder extends RecyclerViewHolder {
    public PetViewHolder(final View itemView) {
        super(itemView);
    }
}
