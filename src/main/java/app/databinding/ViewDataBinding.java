package app.databinding;

import android.view.View;

/**
 * The binding base under the name these bindings use.
 */
public abstract class ViewDataBinding extends BindingUtil2 {

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
