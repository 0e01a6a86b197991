/*
 * Abstract binding base that holds a single AppCompatTextView, titleText, and a CheckInViewModel
 * variable for a subclass to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import checkin.CheckInViewModel;

public abstract class TextBinding extends BindingUtil2 {
    public CheckInViewModel itemViewModel;
    public final AppCompatTextView titleText;

    /**
     * Passes 1, the root view and the component up to BindingUtil2 before storing the text view.
     */
    public TextBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(1, view, dataBindingComponent);
        this.titleText = appCompatTextView;
    }
}
