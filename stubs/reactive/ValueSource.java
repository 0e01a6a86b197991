// Stand-in for RxJava 2 io.reactivex.Single.just under a cleaner name (the update function of a DataStore returns it).
package reactive;

import io.reactivex.Single;

public final class ValueSource {
    private ValueSource() {
    }

    /** Single.just */
    public static <T> Single<T> of(T value) {
        return Single.just(value);
    }
}
