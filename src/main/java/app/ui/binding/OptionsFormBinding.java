/*
 * Abstract base for a bound options layout. It holds the view references passed to its constructor
 * and a MeasurementUnitsViewModel field, and hands the root and component to BindingUtil2. It
 * contains no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.settings.MeasurementUnitsViewModel;

public abstract class OptionsFormBinding extends BindingUtil2 {

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public MeasurementUnitsViewModel model;
    public final AppCompatCheckedTextView choiceOne;
    public final AppCompatCheckedTextView choiceTwo;
    public final SwitchMaterial enabledSwitch;
    public final LinearLayoutCompat optionRowOne;
    public final LinearLayoutCompat optionRowThree;
    public final LinearLayoutCompat optionRowTwo;
    public final AppCompatTextView summaryText;

    /**
     * The rows arrive as One, Two, Three, although the fields are declared One, Three, Two. The
     * three rows share a type, as do the two choices, so swapped arguments still compile and
     * silently misplace views.
     */
    public OptionsFormBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat optionRowOne, LinearLayoutCompat optionRowTwo, LinearLayoutCompat optionRowThree, SwitchMaterial enabledSwitch, AppCompatCheckedTextView choiceOne, AppCompatCheckedTextView choiceTwo, AppCompatTextView summaryText) {
        super(1, root, bindingComponent);
        this.optionRowOne = optionRowOne;
        this.optionRowTwo = optionRowTwo;
        this.optionRowThree = optionRowThree;
        this.enabledSwitch = enabledSwitch;
        this.choiceOne = choiceOne;
        this.choiceTwo = choiceTwo;
        this.summaryText = summaryText;
    }
}
