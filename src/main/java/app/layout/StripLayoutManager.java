/*
 * Lays out a horizontal list, not reversed, in which every child gets the configured width and end
 * margin. Default params use that width with wrap-content height. Incoming params are rewritten in
 * place. Params are accepted unless their width is FILL_PARENT. mode selects a switch case, but in
 * each method both cases do the same thing.
 */
package app.layout;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

// 横向列表：子项使用固定宽度和结尾间距
public final class StripLayoutManager extends LinearLayoutManager {

    /**
     * Width in pixels given to every child.
     */
    public final int itemWidth;
    public final int itemMarginEnd;
    public final int mode;

    public StripLayoutManager(int itemWidth, int itemMarginEnd, int mode) {
        // LinearLayoutManager does not use the context it is given.
        super(null, HORIZONTAL, false);
        this.mode =mode;
        this.itemWidth = itemWidth;
        this.itemMarginEnd = itemMarginEnd;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        switch (mode) {
            case 0:
                // Height wraps the content, and only the width is fixed.
                return new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
            default:
                return new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
        }

    }

    /**
     * lp must already be a RecyclerView.LayoutParams, or the cast throws ClassCastException. Width and end margin are
     * overwritten on that same object.
     */
    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        switch (mode) {
            case 0:
                final RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams) lp;
                layoutParams.width = itemWidth;
                layoutParams.setMarginEnd(itemMarginEnd);
                return layoutParams;

            default:
                final RecyclerView.LayoutParams layoutParams2= (RecyclerView.LayoutParams) lp;
                layoutParams2.width = itemWidth;
                layoutParams2.setMarginEnd(itemMarginEnd);
                return layoutParams2;


        }
    }

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        switch (mode) {
            case 0:
                // Returning false for FILL_PARENT, which has the same value as MATCH_PARENT, makes
                // RecyclerView replace those params through generateLayoutParams, so those
                // children also get itemWidth.
                return lp.width != RecyclerView.LayoutParams.FILL_PARENT;
            default:
                return lp.width != RecyclerView.LayoutParams.FILL_PARENT;

        }

    }
}
