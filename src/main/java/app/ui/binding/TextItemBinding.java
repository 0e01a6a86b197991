/*
 * Abstract binding base holding a single title text view and a click-listener variable that other
 * code assigns; subclasses do the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.family.OnViewClickListener;

public abstract class TextItemBinding extends BindingUtil2
{
    public final AppCompatTextView titleText;
    public OnViewClickListener viewModel;

    public TextItemBinding(DataBindingComponent component, View view, AppCompatTextView titleText)
    {
        super(0, view, component);
        this.titleText = titleText;
    }
}
