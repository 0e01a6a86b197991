/*
 * Abstract binding for a settings form row. It holds an info text, a label, a text input, a switch
 * and three FormFieldState objects, plus the PetEditViewModel in mPresenter, and only stores what
 * the constructor receives.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import app.breed.PetEditViewModel;

public abstract class SettingsFormBinding2 extends e0.n_2 {

    public PetEditViewModel mPresenter;

    public final AppCompatTextView info;
    public final AppCompatTextView label;
    public final TextInputEditText textInput;
    public final SwitchMaterial toggle;

    public final FormFieldState item;
    public final FormFieldState item1;
    public final FormFieldState item2;

    /**
     * Stored by position: the first text view becomes info and the second becomes label, and the
     * three FormFieldState arguments keep their order as item, item1 and item2.
     */
    public SettingsFormBinding2(e0.d_2 bindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextInputEditText textInputEditText, SwitchMaterial switchMaterial, FormFieldState item, FormFieldState item1, FormFieldState item2) {
        super(4, view, bindingComponent);
        this.info = appCompatTextView;
        this.label = appCompatTextView2;
        this.textInput = textInputEditText;
        this.toggle = switchMaterial;
        this.item = item;
        this.item1 = item1;
        this.item2 = item2;
    }
}
