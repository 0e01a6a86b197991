/*
 * Abstract data-binding base for a form with several text inputs, an icon, a title and a submit
 * button. It only stores the view references it is given; the viewModel field is left for other
 * code to set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.device.tag.TagActivationViewModel;

public abstract class FormEditBinding extends BindingUtil2
{
    public final AppCompatEditText codeInput;
    public final AppCompatEditText confirmInput;
    public final AppCompatEditText emailInput;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatButton submitButton;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText passwordInput;
    public final AppCompatEditText phoneInput;
    public TagActivationViewModel viewModel;

    /**
     * Callers must pass the views in this parameter order: button, then the email, password, name,
     * phone, code and confirm inputs, then icon and title. This differs from the field declaration
     * order, and because the seven inputs share one type, swapping two of them still compiles but
     * binds the wrong views.
     */
    public FormEditBinding(DataBindingComponent component, View view, AppCompatButton submitButton, AppCompatEditText emailInput, AppCompatEditText passwordInput, AppCompatEditText nameInput, AppCompatEditText phoneInput, AppCompatEditText codeInput, AppCompatEditText confirmInput, AppCompatImageView iconImage, AppCompatTextView titleText)
    {
        super(2, view, component);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.confirmInput = confirmInput;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
