/*
 * Abstract binding base holding an orders view model and three views: an included badge binding, a
 * container and a list. It passes 3, the root and the component to the superclass. Subclasses
 * supply the binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.orders.OrdersViewModel;

public abstract class ListItemBinding6 extends BindingUtil2 {

    public OrdersViewModel itemModel;
    public final ItemBadgeBinding toolbar;
    public final ConstraintLayout container;
    public final RecyclerView itemList;

    public ListItemBinding6(DataBindingComponent bindingComponent, View root, ItemBadgeBinding toolbar, ConstraintLayout container, RecyclerView itemList) {
        super(3, root, bindingComponent);
        this.toolbar = toolbar;
        this.container = container;
        this.itemList = itemList;
    }

}
