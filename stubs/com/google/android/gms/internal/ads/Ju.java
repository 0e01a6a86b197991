// Stand-in for the ads SDK's bundled ImmutableList (R8 name Ju).
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Copies its elements; unlike Guava's ImmutableList, null elements are accepted.
 */
public final class Ju<E> extends AbstractList<E> {
    private final List<E> items;

    public Ju(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Hu<E> listIterator(int index) {
        return new Hu<>(this, index);
    }
}
