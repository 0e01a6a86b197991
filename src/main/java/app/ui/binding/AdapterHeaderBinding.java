/*
 * Abstract binding holder for a layout made of an included header binding and a RecyclerView, both
 * passed in by the concrete subclass. The deviceListFragment variable stays public and mutable,
 * and is null until something assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.device.ui.DeviceListFragment;

public abstract class AdapterHeaderBinding extends BindingUtil2 {

    public DeviceListFragment deviceListFragment;

    public final ItemBadgeBinding headerView;
    public final RecyclerView recyclerView;

    public AdapterHeaderBinding(DataBindingComponent bindingComponent, View root, ItemBadgeBinding headerView, RecyclerView recyclerView) {
        super(2, root, bindingComponent);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }
}
