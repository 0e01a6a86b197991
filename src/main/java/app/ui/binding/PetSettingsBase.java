/*
 * Holds a reminder detail form's views for a concrete subclass to bind: action and toolbar views,
 * a pet picker, text input and labels, two switches, a form widget and three FormFieldState rows.
 * The constructor stores each view it receives in the matching final field and passes 5, the root
 * and the binding component to BindingUtil2. The ReminderDetailViewModel field is never read here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.ui.pet.ChoosePetView;
import com.garlador.client.widget.form.FormWidget;

import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.reminder.ReminderDetailViewModel;

public abstract class PetSettingsBase extends BindingUtil2 {
  public ReminderDetailViewModel viewModel;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ChoosePetView petPicker;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final FormWidget formWidget;

  @NonNull
  public final SwitchMaterial activeSwitch;

  @NonNull
  public final SwitchMaterial reminderSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three rows share the FormFieldState type and differ only by their position in the
   * constructor.
   */
  @NonNull
  public final FormFieldState firstRow;

  @NonNull
  public final FormFieldState secondRow;

  @NonNull
  public final FormFieldState thirdRow;

  @NonNull
  public final AppCompatTextView summaryText;

  /**
   * All fourteen views must come in parameter order, since each is stored as given without checks.
   */
  public PetSettingsBase(BindingComponent _bindingComponent, View _root, MaterialButton saveButton,
      ChoosePetView petPicker, MaterialTextView titleText, TextInputEditText nameInput,
      MaterialTextView hintText, MaterialTextView errorText, FormWidget formWidget,
      SwitchMaterial activeSwitch, SwitchMaterial reminderSwitch, Toolbar toolbar,
      FormFieldState firstRow, FormFieldState secondRow, FormFieldState thirdRow,
      AppCompatTextView summaryText) {
    super(5, _root, _bindingComponent);
    this.saveButton = saveButton;
    this.petPicker = petPicker;
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.hintText = hintText;
    this.errorText = errorText;
    this.formWidget = formWidget;
    this.activeSwitch = activeSwitch;
    this.reminderSwitch = reminderSwitch;
    this.toolbar = toolbar;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.summaryText = summaryText;
  }
}
