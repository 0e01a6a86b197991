/*
 * Set base whose final size() returns the abstract count(); the int constructor ignores its
 * argument.
 */
package app.util.collections;

import java.util.AbstractSet;
import java.util.Set;

// 大小由 count() 提供的集合
public abstract class AbstractIndexedSet extends AbstractSet implements Set, zb.b_2 {
    public AbstractIndexedSet() {
    }

    public abstract int count();

    @Override
    public final int size() {
        return this.count();
    }

    public AbstractIndexedSet(int i) {
    }
}
