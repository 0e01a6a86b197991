/*
 * Minimal RecyclerView holder that only wraps a view and adds no fields.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public ItemViewHolder(View view) {
      super(view);
   }
}
