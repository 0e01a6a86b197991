package grid;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes of the two-column tablet grids: the first item is a header across both columns,
 * every later item takes one column (the spacing decoration pads them from position 1 on).
 * kind tells the grids apart; both lay out the same way.
 */
public final class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {
    public final int kind;

    public SpanSizeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
