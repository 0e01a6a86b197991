// Stand-in for Play services' Preconditions under its R8 name: k = checkState(expression, message).
package s3;

import com.google.android.gms.common.internal.Preconditions;

public final class B_2 {
    private B_2() {
    }

    public static void k(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }
}
