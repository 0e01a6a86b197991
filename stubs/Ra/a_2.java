// Stand-in for RxJava 2 io.reactivex.internal.functions.Functions and ObjectHelper (R8-merged) under their R8 name:
// c = EMPTY_ACTION, d = emptyConsumer(), e = ON_ERROR_MISSING, a(x, msg) = requireNonNull.
package Ra;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    public static final T5.a_2 c = () -> {
    };
    public static final Pa.b_2 d = value -> {
    };
    public static final Pa.b_2 e = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) error));

    private a_2() {
    }

    public static Object a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
