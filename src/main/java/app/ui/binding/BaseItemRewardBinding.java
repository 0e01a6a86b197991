package app.ui.binding;

import android.view.View;

import app.databinding.BindingUtil2;

/**
 * Base of the one-view item bindings: the bound view (an image or a row) and the bound item, kept
 * untyped because each layout binds its own item type (local field 0).
 */
public abstract class BaseItemRewardBinding extends BindingUtil2 {
    public final View target;
    public Object palette;

    protected BaseItemRewardBinding(Object bindingComponent, View root, View target) {
        super(1, root, bindingComponent);
        this.target = target;
    }
}
