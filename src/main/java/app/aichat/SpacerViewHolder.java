package app.aichat;

import app.recycler.RecyclerViewHolder;

import android.view.View;

/**
 * Holder for the blank spacer view that ChatAdapter makes for type 0. It adds nothing to the base
 * holder.
 */
public final class SpacerViewHolder extends RecyclerViewHolder {
    public SpacerViewHolder(View view) {
        super(view);
    }
}
