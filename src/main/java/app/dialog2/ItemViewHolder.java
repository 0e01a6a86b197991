package app.dialog2;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Holder adding nothing to RecyclerView.ViewHolder beyond wrapping the item view.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
