/*
 * Adds 5 dp horizontal spacing between items of a two-column list, depending on the mode. Modes 0
 * and 1 behave the same: position 0 gets no offset, even positions are padded on the left, and odd
 * positions on the right. Any other mode pads even positions on the right and odd positions on the
 * left, starting at position 0.
 */
package app.detail;

import app.util3.DensityUtil;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only 0 and 1 are distinct cases; every other value uses the default layout.
     */
    public final int spacingMode;

    public SpacingItemDecoration(int spacingType) {
        this.spacingMode = spacingType;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position;
        switch (this.spacingMode) {
            case 0: {
                View child = parent.findContainingItemView(view);
                // The binding adapter position is relative to the adapter that bound the item, not
                // to the whole list.
                position = (child == null ? null : parent.getChildViewHolder(child)).getBindingAdapterPosition();
                // Position 0 stays unpadded; after it, 1 gets right padding, 2 left, 3 right, and
                // so on.
                if (position != 0) {
                    if (position % 2 == 0) {
                        outRect.set(DensityUtil.dp(5.0f), 0, 0, 0);
                    } else {
                        outRect.set(0, 0, DensityUtil.dp(5.0f), 0);
                    }
                }
                return;
            }
            case 1: {
                View child = parent.findContainingItemView(view);
                position = (child == null ? null : parent.getChildViewHolder(child)).getBindingAdapterPosition();
                if (position != 0) {
                    if (position % 2 == 0) {
                        outRect.set(DensityUtil.dp(5.0f), 0, 0, 0);
                    } else {
                        outRect.set(0, 0, DensityUtil.dp(5.0f), 0);
                    }
                }
                return;
            }
            default: {
                // Two columns: even items pad on the right, odd items on the left
                View child = parent.findContainingItemView(view);
                // Position 0 gets right padding, 1 gets left, 2 gets right, so neighbouring
                // columns each add 5 dp toward the middle.
                if ((child == null ? null : parent.getChildViewHolder(child)).getBindingAdapterPosition() % 2 == 0) {
                    outRect.set(0, 0, DensityUtil.dp(5.0f), 0);
                } else {
                    outRect.set(DensityUtil.dp(5.0f), 0, 0, 0);
                }
                return;
            }
        }
    }
}
