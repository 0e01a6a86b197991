// Stand-in for androidx.databinding.Observable under its R8 name (y = addOnPropertyChangedCallback,
// g = removeOnPropertyChangedCallback, taking the R8-named callback A8.h_2).
package e0;

import androidx.databinding.Observable;

public interface g_2 extends Observable {

    void y(A8.h_2 callback);

    void g(A8.h_2 callback);

    @Override
    default void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        y(A8.h_2.of(callback));
    }

    @Override
    default void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        g(A8.h_2.of(callback));
    }
}
