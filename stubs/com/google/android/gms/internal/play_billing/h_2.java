// Stand-in for Play Billing's RegularImmutableList (R8 name play_billing.h_2): an array-backed read-only list.
package com.google.android.gms.internal.play_billing;

public final class h_2<E> extends e_2<E> {
    /** The empty list. */
    public static final h_2 s = new h_2(new Object[0]);

    private final Object[] items;

    h_2(Object[] items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
