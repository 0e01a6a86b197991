/*
 * Compares two object arrays element by element through Arrays.equals, which also accepts null
 * arrays.
 */
package app.util3;

import java.util.Arrays;

/**
 * Element-wise array equality.
 */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static boolean isEqual(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }
}
