/*
 * Tells whether two object arrays hold equal elements in order, by delegating to Arrays.equals.
 */
package app.util3;

import java.util.Arrays;

/**
 * Element-wise array equality.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean arraysEqual(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }
}
