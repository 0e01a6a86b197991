package app.layout;

import O0.j0_2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

// 横向列表：子项使用固定宽度和结尾间距
public final class StripLayoutManager extends LinearLayoutManager {

    public final int itemWidth;
    public final int itemMarginEnd;
    public final int mode;

    /**
     * Always horizontal and never reversed. Every mode value gives the same layout params below.
     */
    public StripLayoutManager(int itemWidth, int itemMarginEnd, int mode) {
        super(HORIZONTAL, false);
        this.mode =mode;
        this.itemWidth = itemWidth;
        this.itemMarginEnd = itemMarginEnd;
    }

    @Override
    public final j0_2 C() {
        switch (mode) {
            case 0:
                return new j0_2(itemWidth, j0_2.WRAP_CONTENT);
            default:
                return new j0_2(itemWidth, j0_2.WRAP_CONTENT);
        }

    }

    /**
     * lp must already be a j0_2, or the cast throws ClassCastException. Width and end margin are
     * overwritten on that same object.
     */
    @Override
    public final j0_2 E(ViewGroup.LayoutParams lp) {
        switch (mode) {
            case 0:
                final j0_2 layoutParams= (j0_2) lp;
                layoutParams.width = itemWidth;
                layoutParams.setMarginEnd(itemMarginEnd);
                return layoutParams;

            default:
                final j0_2 layoutParams2= (j0_2) lp;
                layoutParams2.width = itemWidth;
                layoutParams2.setMarginEnd(itemMarginEnd);
                return layoutParams2;


        }
    }

    /**
     * Returns false only when the width is FILL_PARENT.
     */
    @Override
    public final boolean q(j0_2 lp) {
        switch (mode) {
            case 0:
                return lp.width != j0_2.FILL_PARENT;
            default:
                return lp.width != j0_2.FILL_PARENT;

        }

    }
}
