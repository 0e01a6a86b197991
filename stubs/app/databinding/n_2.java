// Stand-in for androidx.databinding.ViewDataBinding under its R8 name in this package: the same
// base as e0.n_2.
package app.databinding;

import android.view.View;

public abstract class n_2 extends e0.n_2 {

    protected n_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
