// Stand-in for androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup under its R8 name
// (o = getSpanSize).
package B9;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class b_2 extends GridLayoutManager.SpanSizeLookup {
    /** R8-merged tag the subclass passes; span sizes come from o alone. */
    public final int kind;

    public b_2(int kind, boolean flag) {
        this.kind = kind;
    }

    /** getSpanSize */
    public abstract int o(int position);

    @Override
    public int getSpanSize(int position) {
        return o(position);
    }
}
