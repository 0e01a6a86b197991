/*
 * Spaces a row of items and draws a divider in each gap. Every item except the first and last gets
 * an 18dp right offset. onDraw paints the divider drawable as a square of that size, starting just
 * past the item's right margin.
 */
package app.coupon;

import app.util3.DensityUtil;

import compat.ResourceCompat;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;
import com.garlador.client.ui.vip.VIPActivity;

public final class VipItemDecoration extends RecyclerView.ItemDecoration {
    public static final int spacing = DensityUtil.dpToPx(18.0F);
    public final Drawable divider;

    public VipItemDecoration(VIPActivity activity) {
        divider = ResourceCompat.getDrawable(activity, R.drawable.divider_vertical_default);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position = holder != null ? holder.getAdapterPosition() : -1;
        // Example: with 5 items, positions 1, 2 and 3 get the offset, while positions 0 and 4 do
        // not.
        if (position != 0 && position != parent.getAdapter().getItemCount() - 1) {
            outRect.right = spacing;
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            int position = holder != null ? holder.getAdapterPosition() : -1;
            // Covers the same positions as getItemOffsets. Views without an adapter position give
            // -1 and are skipped.
            if (position < 1 || position > itemCount - 2) {
                continue;
            }
            RecyclerView.MarginLayoutParams params = (RecyclerView.MarginLayoutParams) child.getLayoutParams();

            int top = child.getTop() + (params.width - spacing) / 2;
            int drawLeft = child.getRight() + params.rightMargin;
            // The square is spacing wide and spacing high, and it begins at the child's right edge
            // plus its right margin.
            divider.setBounds(drawLeft, top, drawLeft + spacing, top + spacing);
            divider.draw(c);
        }
    }
}
