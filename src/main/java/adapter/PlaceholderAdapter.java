/*
 * Builds its only holder from a plain View created in code, with no layout inflation, and binds
 * nothing to it on each bind.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;

// Shows a single empty spacer item of the given width.
public final class PlaceholderAdapter extends RecyclerView.Adapter {
   public final int itemWidth;

   public PlaceholderAdapter(int itemWidth) {
      this.itemWidth = itemWidth;
   }

   @Override
   public final int getItemCount() {
      return 1;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
      ItemViewHolder itemViewHolder = (ItemViewHolder)vh;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = new View(parent.getContext());
      // A height of 0 makes the spacer take horizontal room only, and its width is fixed for each
      // adapter instance.
      view.setLayoutParams(new RecyclerView.LayoutParams(this.itemWidth, 0));
      return new ItemViewHolder(view);
   }
}
