// Stand-in for Play Billing's ImmutableList (R8 name play_billing.e_2): a read-only list copy.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public abstract class e_2<E> extends AbstractList<E> implements RandomAccess {
    /** Iterator over the empty list. */
    public static final c_2 c = new c_2(h_2.s, 0);

    /** copyOf: an immutable copy of items. */
    public static <E> e_2<E> o(Collection<? extends E> items) {
        return items.isEmpty() ? (e_2<E>) h_2.s : new h_2<E>(items.toArray());
    }
}
