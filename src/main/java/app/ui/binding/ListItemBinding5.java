/*
 * Binding with no variables or observed fields: executeBindings only clears dirtyFlags,
 * onFieldChange always returns false, and setVariable accepts and ignores any value while
 * returning true. invalidateAll marks bit 0x1 and requests a rebind, and that rebind simply clears
 * the bit again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ListItemBinding5 extends BaseDataBinding
{
    /**
     * Maps eleven view resource ids to slots 1 through 11; slot 0 has no entry here.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        idToIndex = new SparseIntArray();
        ListItemBinding5.idToIndex.put(2131362020, 1);
        ListItemBinding5.idToIndex.put(2131363025, 2);
        ListItemBinding5.idToIndex.put(2131362341, 3);
        ListItemBinding5.idToIndex.put(2131362789, 4);
        ListItemBinding5.idToIndex.put(2131362322, 5);
        ListItemBinding5.idToIndex.put(2131362870, 6);
        ListItemBinding5.idToIndex.put(2131362313, 7);
        ListItemBinding5.idToIndex.put(2131362974, 8);
        ListItemBinding5.idToIndex.put(2131362840, 9);
        ListItemBinding5.idToIndex.put(2131361982, 10);
        ListItemBinding5.idToIndex.put(2131363072, 11);
    }

    /**
     * Passes its arguments straight to BaseDataBinding without invalidating, so dirtyFlags starts
     * at zero.
     */
    public ListItemBinding5(final int n, final View view, final Object o) {
        super(n, view, o);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
