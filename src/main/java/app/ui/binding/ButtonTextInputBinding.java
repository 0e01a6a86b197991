/*
 * Abstract binding base that keeps the button and text input handed in by a subclass constructor,
 * and passes the binding component and root up to the base class with a fixed first argument of 0.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ButtonTextInputBinding extends e0.n_2 {

    public final MaterialButton button;

    public final TextInputEditText inputText;

    public ButtonTextInputBinding(e0.d_2 bindingComponent, View root,
                                  MaterialButton button, TextInputEditText inputText) {
        super(0, root, bindingComponent);
        this.button = button;
        this.inputText = inputText;
    }
}
