/*
 * Read-only, random-access window over parent from fromIndex up to but not including toIndex; each
 * read goes through to parent.
 */
package app.util.collections;

import app.view.RangeChecks;

import M0.ErrorDialogs;

import java.util.RandomAccess;

public final class SubList extends AbstractReadOnlyList implements RandomAccess {
    public final AbstractReadOnlyList parent;
    public final int offset;
    public final int subSize;

    public SubList(AbstractReadOnlyList parent, int fromIndex, int toIndex) {
        super(0);
        this.parent = parent;
        this.offset = fromIndex;
        // Bounds are checked once against parent.count() here; subSize is then fixed, so later
        // size changes in parent are not reflected.
        RangeChecks.checkFromToIndex(fromIndex, toIndex, parent.count());
        this.subSize = toIndex - fromIndex;
    }

    @Override
    public final Object get(int index) {
        if (index >= 0 && index < subSize) {
            // With fromIndex 2 and toIndex 5, subSize is 3: get(0) reads parent.get(2), get(2)
            // reads parent.get(4), and get(3) throws.
            return parent.get(offset + index);
        } else {
            throw new IndexOutOfBoundsException(ErrorDialogs.concat(index, subSize, "index: ", ", size: "));
        }
    }

    @Override
    public final int count() {
        return subSize;
    }
}
