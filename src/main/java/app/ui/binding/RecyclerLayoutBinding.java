/*
 * Abstract binding base that holds a container layout and a RecyclerView, with a ParamsViewModel
 * field for subclasses to bind. The two views are passed in once through the constructor and
 * cannot be reassigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.ParamsViewModel;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;

public abstract class RecyclerLayoutBinding extends BindingUtil2 {
    public ParamsViewModel paramsViewModel;
    public RecyclerLayoutBinding(BindingComponent _bindingComponent, View _root,
        ConstraintLayout container,
        RecyclerView recyclerView) {
        super(1, _root, _bindingComponent);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
}
