/*
 * Abstract layout binding that exposes a progress bar and a recycler view and holds the
 * GoodsListViewModel variable; it defines no binding logic of its own, leaving that to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.coupon.GoodsListViewModel;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;

public abstract class ListProgressBinding extends BindingUtil2 {
    public GoodsListViewModel viewModel;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ListProgressBinding(BindingComponent bindingComponent, View view, ProgressBar progressBar, RecyclerView recyclerView) {
        super(2, view, bindingComponent);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
