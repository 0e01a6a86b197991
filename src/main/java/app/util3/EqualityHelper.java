/*
 * Compares two objects with Objects.equals, so two nulls count as equal.
 */
package app.util3;

import java.util.Objects;

/**
 * Null-safe equality.
 */
public final class EqualityHelper {
    private EqualityHelper() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
