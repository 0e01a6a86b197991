/*
 * Abstract base for a bound layout with labels, three text inputs, an avatar image, an error text
 * and eleven included FormFieldState bindings. The constructor only stores each view in a final
 * field and hands the root and component to BindingUtil2. The PetEditViewModel field is not set
 * here and starts as null. The class has no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import app.breed.PetEditViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class ProfileFieldsBinding extends BindingUtil2 {

    /**
     * Every view reference is final and assigned once in the constructor, so a null argument stays
     * null for the life of the binding.
     */
    public final ShapeableImageView avatarImage;
    public final TextInputEditText nameInput;
    public final TextInputEditText address1Input;
    public final TextInputEditText address2Input;
    public final AppCompatTextView address1Label;
    public final AppCompatTextView address2Label;
    public final AppCompatTextView cityLabel;
    public final AppCompatTextView countryLabel;
    public final AppCompatTextView emailLabel;
    /**
     * The fields are declared out of order, but the constructor takes them as toggleOne through
     * toggleEleven in its last eleven arguments.
     */
    public final FormFieldState toggleTen;
    public final FormFieldState toggleFive;
    public final FormFieldState toggleFour;
    public final FormFieldState toggleNine;
    public final FormFieldState toggleThree;
    public final FormFieldState toggleEleven;
    public final FormFieldState toggleSeven;
    public final FormFieldState toggleTwo;
    public final FormFieldState toggleEight;
    public final FormFieldState toggleSix;
    public final FormFieldState toggleOne;
    public final AppCompatTextView errorText;
    public final AppCompatTextView firstNameLabel;
    public final AppCompatTextView lastNameLabel;
    public final AppCompatTextView phoneLabel;
    public final TextInputEditText phoneInput;
    public final AppCompatTextView provinceLabel;
    public final AppCompatTextView zipLabel;
    public final AppCompatTextView titleLabel;

    /**
     * Not final and not set by the constructor, so it is null until something assigns it.
     */
    public PetEditViewModel viewModel;

    /**
     * The parameter order differs from the field order: titleLabel comes first, and zipLabel sits
     * between address2Input and phoneInput. Most arguments share a type with another, so a
     * misordered call still compiles and silently swaps views.
     */
    public ProfileFieldsBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleLabel, AppCompatTextView address1Label, AppCompatTextView address2Label, AppCompatTextView cityLabel, AppCompatTextView countryLabel, AppCompatTextView emailLabel, AppCompatTextView errorText, AppCompatTextView firstNameLabel, AppCompatTextView lastNameLabel, AppCompatTextView phoneLabel, AppCompatTextView provinceLabel, TextInputEditText nameInput, TextInputEditText address1Input, TextInputEditText address2Input, AppCompatTextView zipLabel, TextInputEditText phoneInput, ShapeableImageView avatarImage, FormFieldState toggleOne, FormFieldState toggleTwo, FormFieldState toggleThree, FormFieldState toggleFour, FormFieldState toggleFive, FormFieldState toggleSix, FormFieldState toggleSeven, FormFieldState toggleEight, FormFieldState toggleNine, FormFieldState toggleTen, FormFieldState toggleEleven) {
        super(12, root, bindingComponent);
        this.titleLabel = titleLabel;
        this.address1Label = address1Label;
        this.address2Label = address2Label;
        this.cityLabel = cityLabel;
        this.countryLabel = countryLabel;
        this.emailLabel = emailLabel;
        this.errorText = errorText;
        this.firstNameLabel = firstNameLabel;
        this.lastNameLabel = lastNameLabel;
        this.phoneLabel = phoneLabel;
        this.provinceLabel = provinceLabel;
        this.nameInput = nameInput;
        this.address1Input = address1Input;
        this.address2Input = address2Input;
        this.zipLabel = zipLabel;
        this.phoneInput = phoneInput;
        this.avatarImage = avatarImage;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.toggleThree = toggleThree;
        this.toggleFour = toggleFour;
        this.toggleFive = toggleFive;
        this.toggleSix = toggleSix;
        this.toggleSeven = toggleSeven;
        this.toggleEight = toggleEight;
        this.toggleNine = toggleNine;
        this.toggleTen = toggleTen;
        this.toggleEleven = toggleEleven;
    }
}
