// Stand-in for the ads SDK's bundled UnmodifiableListIterator (R8 name Hu).
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.ListIterator;

public final class Hu<E> implements ListIterator<E> {
    private final ListIterator<E> it;

    public Hu(List<E> list, int index) {
        this.it = list.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public E next() {
        return it.next();
    }

    @Override
    public boolean hasPrevious() {
        return it.hasPrevious();
    }

    @Override
    public E previous() {
        return it.previous();
    }

    @Override
    public int nextIndex() {
        return it.nextIndex();
    }

    @Override
    public int previousIndex() {
        return it.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E e) {
        throw new UnsupportedOperationException();
    }
}
