package app.pets;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView holder that only wraps the item view, with no fields or binding.
 */
public final class PetViewHolder extends RecyclerView.ViewHolder {
    public PetViewHolder(final View itemView) {
        super(itemView);
    }
}
