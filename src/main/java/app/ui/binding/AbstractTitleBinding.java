/*
 * Base for bindings that hold a PawprintsData model and a title text view, passing 1, the root and
 * the component to BindingUtil2.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import pawprints.PawprintsData;

public abstract class AbstractTitleBinding extends BindingUtil2 {
    /**
     * Public and not final, so the model can be assigned after construction.
     */
    public PawprintsData viewModel;
    public final AppCompatTextView titleText;

    public AbstractTitleBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText) {
        super(1, root, bindingComponent);
        this.titleText = titleText;
    }

}
