package app.util.collections;

import java.util.AbstractList;

/**
 * Base of the read-only list views: subclasses give get and size; every mutator throws
 * UnsupportedOperationException. kind tells the merged variants apart.
 */
public abstract class AbstractImmutableList<E> extends AbstractList<E> {
    public final int kind;

    public AbstractImmutableList(int kind) {
        this.kind = kind;
    }
}
