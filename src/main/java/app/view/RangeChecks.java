/*
 * Validates a range against size, where toIndex may equal size. Bounds are checked before order,
 * so (5, 6, 4) throws IndexOutOfBoundsException and (3, 2, 4) throws IllegalArgumentException.
 */
package app.view;

import static app.support.Helpers.builderOf;
import static app.support.Helpers.formatPair;

public abstract class RangeChecks {
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(builderOf("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(formatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }
}
