/*
 * Abstract binding base that keeps two MaterialButtons and a TextInputEditText supplied by
 * subclasses. It passes 0, the root view and the component to the n_2 constructor.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.databinding.d_2;
import app.databinding.n_2;

public abstract class FormBinding extends n_2 {
    /**
     * The three view fields are final and are each assigned once, in argument order, by the
     * constructor.
     */
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TextInputEditText textInput;

    public FormBinding(d_2 dataBindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2, TextInputEditText textInputEditText) {
        super(0, view, dataBindingComponent);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.textInput = textInputEditText;
    }
}
