/*
 * Abstract binding base that keeps the toolbar and recycler view passed to its constructor in
 * final fields, next to a settable ItemViewModel field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import event.ItemViewModel;
import app.databinding.d_2;
import app.databinding.n_2;

public abstract class RecyclerToolbarBinding
        extends n_2 {
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public ItemViewModel viewModel;

    public RecyclerToolbarBinding(d_2 paramDataBindingComponent, View paramView, RecyclerView paramRecyclerView, Toolbar paramToolbar) {
        super(1, paramView, paramDataBindingComponent);
        this.recyclerView = paramRecyclerView;
        this.toolbar = paramToolbar;
    }
}
