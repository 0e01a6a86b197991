package app.util.collections;

/**
 * A read-only list whose size comes from count().
 */
public abstract class AbstractReadOnlyList extends AbstractImmutableList {

    public AbstractReadOnlyList(int kind) {
        super(kind);
    }

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
