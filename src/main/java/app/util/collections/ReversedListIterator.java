/*
 * Walks a ReversedList by driving a ListIterator of its backing list in the opposite direction.
 * hasNext, next, hasPrevious and previous each call the delegate's opposite method, and the two
 * index methods turn the delegate's indices back into view indices. The constructor checks the
 * start index before it creates the delegate.
 */
package app.util.collections;

import java.util.ListIterator;

/**
 * Read-only iterator over a ReversedList: moving forward walks the backing list backwards.
 * Position index of the view is position size - index of the backing list.
 */
public final class ReversedListIterator implements ListIterator {
    public final ReversedList list;
    public final ListIterator delegate;

    public ReversedListIterator(ReversedList list, int index) {
        this.list = list;
        int size = list.size();
        // index equal to size is allowed and starts the delegate at 0, where hasNext is false.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        // For size 4 and index 1, the delegate starts at 3. next() then returns backing element 2,
        // which is view element 1.
        this.delegate = list.backingList.listIterator(size - index);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        // With size 4 and the delegate at cursor 3, lastIndex is 3 and previousIndex is 2, so this
        // gives 3 - 2 = 1, matching the start index.
        return ListExtensions.lastIndex(list) - delegate.previousIndex();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int previousIndex() {
        return ListExtensions.lastIndex(list) - delegate.nextIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
