/*
 * Holds the views of a body-measurement form: nine entry widgets (eight TextInputEditText fields
 * and one AppCompatAutoCompleteTextView for sex), each paired with a FormFieldBinding, plus a
 * BodyDataViewModel reference. The class is abstract and only stores what its constructor
 * receives. It declares no binding logic of its own, so a concrete subclass must supply it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;

import bodydata.BodyDataViewModel;

public abstract class BodyDataBinding extends e0.n_2 {
    /**
     * The constructor does not set this, so it stays null until assigned; code that reads it must
     * allow for that.
     */
    public BodyDataViewModel mViewModel;
    public final TextInputEditText heightInput;
    public final TextInputEditText weightInput;
    public final AppCompatAutoCompleteTextView sexDropdown;
    public final TextInputEditText fatInput;
    public final TextInputEditText burmInput;
    public final TextInputEditText muscleInput;
    public final TextInputEditText activityInput;
    public final TextInputEditText waistInput;
    public final TextInputEditText hipInput;
    /**
     * Each *State field pairs with the *Input field of the same prefix, for example heightState
     * with heightInput and sexState with sexDropdown.
     */
    public final FormFieldBinding heightState;
    public final FormFieldBinding weightState;
    public final FormFieldBinding sexState;
    public final FormFieldBinding fatState;
    public final FormFieldBinding burmState;
    public final FormFieldBinding muscleState;
    public final FormFieldBinding activityState;
    public final FormFieldBinding waistState;
    public final FormFieldBinding hipState;

    public BodyDataBinding(e0.d_2 component, View view, TextInputEditText heightInput, TextInputEditText weightInput,
            AppCompatAutoCompleteTextView sexDropdown, TextInputEditText fatInput, TextInputEditText burmInput,
            TextInputEditText muscleInput, TextInputEditText activityInput, TextInputEditText waistInput,
            TextInputEditText hipInput, FormFieldBinding heightState, FormFieldBinding weightState,
            FormFieldBinding sexState, FormFieldBinding fatState, FormFieldBinding burmState,
            FormFieldBinding muscleState, FormFieldBinding activityState, FormFieldBinding waistState,
            FormFieldBinding hipState) {
        // Passes 11, the view and the component to the superclass first; the final fields then
        // take their values only from these parameters, in declaration order.
        super(11, view, component);
        this.heightInput = heightInput;
        this.weightInput = weightInput;
        this.sexDropdown = sexDropdown;
        this.fatInput = fatInput;
        this.burmInput = burmInput;
        this.muscleInput = muscleInput;
        this.activityInput = activityInput;
        this.waistInput = waistInput;
        this.hipInput = hipInput;
        this.heightState = heightState;
        this.weightState = weightState;
        this.sexState = sexState;
        this.fatState = fatState;
        this.burmState = burmState;
        this.muscleState = muscleState;
        this.activityState = activityState;
        this.waistState = waistState;
        this.hipState = hipState;
    }
}
