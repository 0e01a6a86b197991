package app.databinding;

import android.view.View;

/**
 * The binding base under the name these bindings use.
 */
public abstract class BindingBase extends BindingUtil2 {

    protected BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
