/*
 * Read-only view that shows backingList back to front. It keeps only the reference, so count() and
 * every read follow the backing list's current contents. Iterators are ReversedListIterator
 * instances starting at the requested index.
 */
package app.util.collections;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import M0.ErrorDialogs;

public final class ReversedList extends AbstractReadOnlyList {
    public final List backingList;

    @Override
    public final Object get(int index) {
        if (index < 0 || index > ListExtensions.lastIndex(this)) {
            throw new IndexOutOfBoundsException(ErrorDialogs.startBuilder(index,
                    "Element index ", " must be in range [").append(new Db.c_2(0,
                    ListExtensions.lastIndex(this), 1)).append("].").toString());
        }
        // Position index reads backing element lastIndex - index; with lastIndex 4, get(0) reads
        // element 4 and get(4) reads element 0.
        return this.backingList.get(ListExtensions.lastIndex(this) - index);
    }

    public ReversedList(List backingList) {
        super(0);
        this.backingList = backingList;
    }

    @Override
    public final int count() {
        return this.backingList.size();
    }

    @Override
    public final Iterator iterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReversedListIterator(this, index);
    }

}
