/*
 * Holds the address form: nine inputs, each paired with a FormFieldState for its title row, both
 * taken from the constructor in matching order, plus the assignable AddressEditViewModel. The
 * views and rows are fixed once built; only viewModel changes.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;

import app.account2.AddressEditViewModel;
import app.databinding.BindingUtil2;

/**
 * Base of the address form binding: one input and one included title row per address field, and
 * the bound AddressEditViewModel. The subclass observes local fields 0 to 10 (the rows, the save
 * state and the model).
 */
public abstract class EditFormBinding extends BindingUtil2 {
    public final TextInputEditText address1Input;
    public final TextInputEditText address2Input;
    /**
     * Only cityInput is an AppCompatAutoCompleteTextView, so the city field can show suggestions;
     * the other eight inputs are TextInputEditText.
     */
    public final AppCompatAutoCompleteTextView cityInput;
    public final TextInputEditText countryInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText provinceInput;
    public final TextInputEditText zipInput;
    /**
     * Each state field belongs to the input with the same prefix, for example cityState to
     * cityInput, so keep the pairs together when adding a field.
     */
    public final FormFieldState address1State;
    public final FormFieldState address2State;
    public final FormFieldState cityState;
    public final FormFieldState countryState;
    public final FormFieldState firstNameState;
    public final FormFieldState lastNameState;
    public final FormFieldState phoneState;
    public final FormFieldState provinceState;
    public final FormFieldState zipState;
    /**
     * Null until a model is bound; it is the only field not made final.
     */
    public AddressEditViewModel viewModel;

    protected EditFormBinding(Object bindingComponent, View root, TextInputEditText address1Input,
            TextInputEditText address2Input, AppCompatAutoCompleteTextView cityInput,
            TextInputEditText countryInput, TextInputEditText firstNameInput,
            TextInputEditText lastNameInput, TextInputEditText phoneInput,
            TextInputEditText provinceInput, TextInputEditText zipInput, FormFieldState address1State,
            FormFieldState address2State, FormFieldState cityState, FormFieldState countryState,
            FormFieldState firstNameState, FormFieldState lastNameState, FormFieldState phoneState,
            FormFieldState provinceState, FormFieldState zipState) {
        // The count 11 is nine title rows, one save state and the model, for local fields 0 to 10;
        // adding an address row would raise this count.
        super(11, root, bindingComponent);
        // Inputs are stored first and the title rows after, each in the order address1, address2,
        // city, country, first name, last name, phone, province, zip, as in the parameters.
        this.address1Input = address1Input;
        this.address2Input = address2Input;
        this.cityInput = cityInput;
        this.countryInput = countryInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
        this.provinceInput = provinceInput;
        this.zipInput = zipInput;
        this.address1State = address1State;
        this.address2State = address2State;
        this.cityState = cityState;
        this.countryState = countryState;
        this.firstNameState = firstNameState;
        this.lastNameState = lastNameState;
        this.phoneState = phoneState;
        this.provinceState = provinceState;
        this.zipState = zipState;
    }
}
