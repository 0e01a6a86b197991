/*
 * Abstract binding for the orders layout. It keeps the button, container and recycler view passed
 * to the constructor, and holds the bindable view model that the subclass reads each time it
 * rebinds.
 */
package app.databinding.orders;

import app.widget.PetListViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.databinding.d_2;
import app.databinding.n_2;

public abstract class OrdersBindingBase extends n_2 {

    /**
     * Not final, because OrdersBindingImpl.s replaces it each time a new view model is bound.
     */
    public PetListViewModel viewModel;
    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public OrdersBindingBase(d_2 rootRef, View root, MaterialButton someTag0, ConstraintLayout someTag, RecyclerView someTag2) {
        super(1, root, rootRef);
        // The three views are stored in the constructor's parameter order: button, container,
        // recycler view.
        actionButton = someTag0;container = someTag;recyclerView = someTag2;
    }
}
