/*
 * Abstract binding holder pairing an included header binding with a RecyclerView. The view
 * references are fixed at construction, while the viewModel variable is public and mutable for
 * subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.coupon.CouponListViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class HeaderRecyclerBinding extends BindingUtil2 {

    public CouponListViewModel viewModel;

    public final ItemBadgeBinding headerView;
    public final RecyclerView recyclerView;

    public HeaderRecyclerBinding(DataBindingComponent bindingComponent, View root, ItemBadgeBinding headerView, RecyclerView recyclerView) {
        super(3, root, bindingComponent);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }
}
