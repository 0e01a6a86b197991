/*
 * List base whose size() and remove(int) are final and route to the abstract count() and
 * removeAt(int), which subclasses implement instead; the int constructor ignores its argument.
 */
package app.util.collections;

import java.util.AbstractList;
import java.util.List;

// 带索引的集合
public abstract class AbstractIndexedList extends AbstractList implements List, zb.b_2 {
    public AbstractIndexedList() {
    }

    public abstract int count();

    @Override
    public final Object remove(int index) {
        return this.removeAt(index);
    }

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return this.count();
    }

    public AbstractIndexedList(int i) {
    }
}
