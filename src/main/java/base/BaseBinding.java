package base;

import android.view.View;

import app.databinding.BindingUtil2;

/**
 * Binding base under the name some generated bindings use for the shared statics
 * (mapBindings, unboxBoolean, unboxInt, SDK_INT).
 */
public abstract class BaseBinding extends BindingUtil2 {

    protected BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
