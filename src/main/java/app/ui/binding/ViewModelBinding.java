/*
 * Abstract BindingUtil2 base that hands its three constructor arguments straight to the superclass
 * and adds an assignable ObservableViewModel field.
 */
package app.ui.binding;

import android.view.View;

import app.paging.ui.ObservableViewModel;
import app.databinding.BindingUtil2;

public abstract class ViewModelBinding extends BindingUtil2 {
    public ObservableViewModel viewModel;

    public ViewModelBinding(int fieldCount, View view, Object component) {
        super(fieldCount, view, component);
    }
}
