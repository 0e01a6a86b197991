/*
 * Abstract pass-through to BindingUtil2 that adds no state, forwarding the local field count, root
 * view and component unchanged.
 */
package app.ui.binding;

import android.view.View;

import app.databinding.BindingUtil2;

public abstract class BaseDataBinding extends BindingUtil2 {
    public BaseDataBinding(int localFieldCount, View root, Object component) {
        super(localFieldCount, root, component);
    }
}
