package bindingcore;

import android.view.View;

import app.databinding.BindingUtil2;

/**
 * The binding base under the name these bindings use.
 */
public abstract class BaseBinding extends BindingUtil2 {

    protected BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
