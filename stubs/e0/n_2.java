// Stand-in for androidx.databinding.ViewDataBinding under its R8 name: the app's binding base
// (app.databinding.BindingUtil2, which extends ViewDataBinding and answers to the short names).
package e0;

import android.view.View;

import app.databinding.BindingUtil2;

public abstract class n_2 extends BindingUtil2 {

    protected n_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
