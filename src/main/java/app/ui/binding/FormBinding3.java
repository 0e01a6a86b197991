/*
 * Abstract binding that keeps final references to a form's views: five text inputs, four text
 * views, a submit button, a recycler view and eight included StatusTextBinding rows. A concrete
 * subclass passes all of them through the constructor, and the NoteEditViewModel field stays null
 * until assigned. The included rows are held as their bindings, not as views, so a row's views are
 * reached through its binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.notes.NoteEditViewModel;

public abstract class FormBinding3 extends BindingUtil2 {
    public final AppCompatTextView hintView;
    public final MaterialButton submitButton;
    public final MaterialTextView footerView;
    public final TextInputEditText titleInput;
    public final TextInputEditText noteInput;
    public final TextInputEditText emailInput;
    public final StatusTextBinding breedField;
    public final StatusTextBinding ageField;
    public final MaterialTextView summaryView;
    public final StatusTextBinding sizeField;
    public final RecyclerView recyclerView;
    public final StatusTextBinding ownerField;
    public final MaterialTextView headerView;
    public final StatusTextBinding locationField;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final StatusTextBinding colorField;
    public final StatusTextBinding weightField;
    public final StatusTextBinding genderField;
    public NoteEditViewModel viewModel;

    /**
     * Parameters follow a different order from the field list. After submitButton come titleInput
     * and headerView, and hintView sits between colorField and genderField. Many parameters share
     * a type (five TextInputEditText, eight StatusTextBinding), so swapping two of them still
     * compiles but wires a view into the wrong field. Any change to this signature has to be
     * matched at every call site, argument by argument.
     */
    public FormBinding3(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton submitButton, final TextInputEditText titleInput, final MaterialTextView headerView, final MaterialTextView footerView, final TextInputEditText nameInput, final TextInputEditText emailInput, final TextInputEditText phoneInput, final MaterialTextView summaryView, final TextInputEditText noteInput, final RecyclerView recyclerView, final StatusTextBinding ownerField, final StatusTextBinding breedField, final StatusTextBinding weightField, final StatusTextBinding ageField, final StatusTextBinding colorField, final AppCompatTextView hintView, final StatusTextBinding genderField, final StatusTextBinding sizeField, final StatusTextBinding locationField) {
        // The base constructor gets 10 together with the root view and component before any field
        // is stored.
        super(10, view, dataBindingComponent);
        this.submitButton = submitButton;
        this.titleInput = titleInput;
        this.headerView = headerView;
        this.footerView = footerView;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.summaryView = summaryView;
        this.noteInput = noteInput;
        this.recyclerView = recyclerView;
        // The eight rows are stored in parameter order, not in the order the fields are declared.
        this.ownerField = ownerField;
        this.breedField = breedField;
        this.weightField = weightField;
        this.ageField = ageField;
        this.colorField = colorField;
        this.hintView = hintView;
        this.genderField = genderField;
        this.sizeField = sizeField;
        this.locationField = locationField;
    }
}
