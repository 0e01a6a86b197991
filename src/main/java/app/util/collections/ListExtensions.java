package app.util.collections;

import java.util.List;

public final class ListExtensions {
    private ListExtensions() {
    }

    /** Index of the last element; -1 for an empty list. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
