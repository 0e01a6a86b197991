/*
 * Abstract binding holding a MaterialButton, a nested TextPairBinding2 and a settable
 * ReadOnlyTaskPage; subclasses supply the binding logic.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.databinding.BindingUtil2;
import app.databinding.BindingComponent;
import app.task.ReadOnlyTaskPage;

public abstract class ButtonItemBinding extends BindingUtil2 {
    public ReadOnlyTaskPage taskPage;
    public final MaterialButton button;
    public final TextPairBinding2 icon;

    public ButtonItemBinding(BindingComponent bindingComponent, View view, MaterialButton materialButton, TextPairBinding2 textPairBinding2) {
        // Passes the fixed value 2 as the superclass's first argument and the binding component as
        // its third.
        super( 2, view, bindingComponent );
        this.button = materialButton;
        this.icon = textPairBinding2;
    }
}
