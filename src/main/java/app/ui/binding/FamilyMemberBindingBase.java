package app.ui.binding;

import android.view.View;

import app.databinding.BindingUtil2;

/**
 * Base of the small two-view bindings (the pet document tip, the family name input and the pet
 * avatar item). Each layout names its two views differently, so the first view is reachable as
 * target and layout, the second as name and avatarView; the bound model is kept untyped as
 * viewModel or item, and the subclass casts it.
 */
public abstract class FamilyMemberBindingBase extends BindingUtil2 {
    public final View target;
    public final View layout;
    public final View name;
    public final View avatarView;
    public Object viewModel;
    public Object item;

    protected FamilyMemberBindingBase(Object bindingComponent, View root, View first, View second) {
        super(1, root, bindingComponent);
        this.target = first;
        this.layout = first;
        this.name = second;
        this.avatarView = second;
    }
}
