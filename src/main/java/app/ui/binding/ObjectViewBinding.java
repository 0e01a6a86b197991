/*
 * Abstract binding base that stores one extra object given at construction, either a view or an
 * ItemBadgeBinding, in target. It also exposes a palette view model field, and its two
 * constructors pass 1 or 2 to the superclass.
 */
package app.ui.binding;

import android.view.View;

import app.paging.ui.ObservableViewModel;
import app.databinding.d_2;
import app.databinding.n_2;

public abstract class ObjectViewBinding
        extends n_2 {
    public final Object target;

    public ObjectViewBinding(d_2 paramDataBindingComponent, View paramView, View p2) {
        super(1, paramView, paramDataBindingComponent);
        target = p2;
    }

    public ObjectViewBinding(d_2 paramDataBindingComponent, View paramView, ItemBadgeBinding paramItemBadgeBinding) {
        super(2, paramView, paramDataBindingComponent);
        target = paramItemBadgeBinding;
    }

    public ObservableViewModel palette;
}
