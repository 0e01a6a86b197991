package colorpicker;

import recycler.RecyclerViewHolder;

import android.view.View;

/**
 * Holds one swatch view, which also stores this holder as its tag.
 */
public final class ColorSwatchViewHolder extends RecyclerViewHolder {

    public ColorSwatchViewHolder(View itemView) {
        super(itemView);
    }
}
