/*
 * Base for bindings that hold a TarotStateViewModel and a title text view; it hands 1, the root
 * view and the binding component up to BindingUtil2.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.tarot.TarotStateViewModel;

public abstract class AbstractSubtitleBinding extends BindingUtil2 {

    /**
     * Public and not final, so code that owns the binding can assign the model after construction.
     */
    public TarotStateViewModel viewModel;
    public final AppCompatTextView titleText;

    public AbstractSubtitleBinding(
                                      DataBindingComponent bindingComponent,
                                      View root,
                                      AppCompatTextView titleText
    ) {
        super(1,root, bindingComponent );
        this.titleText = titleText;
    }
}
