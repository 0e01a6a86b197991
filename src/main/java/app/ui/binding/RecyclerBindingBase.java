/*
 * Abstract binding holding a root ConstraintLayout, a RecyclerView and a SpinGiftViewModel slot;
 * it only stores what it is given.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DataBindingComponent;
import app.databinding.ViewDataBinding;
import app.lottery.SpinGiftViewModel;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public SpinGiftViewModel viewModel;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public RecyclerBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout root1, RecyclerView recyclerView) {
        // One observable local-field slot is reserved in the base binding.
        super(1, root, bindingComponent);
        this.root = root1;
        this.recyclerView = recyclerView;
    }
}
