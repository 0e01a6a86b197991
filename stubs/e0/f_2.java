// Stand-in for androidx.databinding.InverseBindingListener under its R8 name (l = onChange).
package e0;

import androidx.databinding.InverseBindingListener;

public interface f_2 extends InverseBindingListener {

    void l();

    @Override
    default void onChange() {
        l();
    }
}
