package app.databinding;

import android.view.View;

/**
 * The binding base under the name these bindings use.
 */
public abstract class DataBinding extends BindingUtil2 {

    protected DataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
