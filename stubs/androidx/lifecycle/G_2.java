// Stand-in for androidx.lifecycle.Observer under its R8 name: d is onChanged.
package androidx.lifecycle;

public interface G_2<T> extends Observer<T> {

    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
