/*
 * Null-tolerant equality for list and array fields.
 */
package util;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Content equality of entity fields.
 */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    /**
     * Two nulls are equal and one null is not; otherwise List.equals compares the elements in
     * order.
     */
    public static boolean equalLists(List<?> a, List<?> b) {
        return Objects.equals(a, b);
    }

    public static boolean equalArrays(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }
}
