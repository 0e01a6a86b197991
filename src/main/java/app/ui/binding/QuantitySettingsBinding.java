/*
 * Keeps typed references to the views of one data-bound layout: a save button, an avatar image, a
 * container layout, two QuantityControl widgets, two Material switches and four text labels. The
 * constructor passes the root view and the binding component to BindingUtil2 with the fixed count
 * 1, then stores every view in a final field. The PetCardBindViewModel variable is held in the
 * public viewModel field, which starts null. No method besides the constructor is declared, so
 * nothing here reads or changes the controls.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.shine.client.libbusinesscore.widget.QuantityControl;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.device.PetCardBindViewModel;

public abstract class QuantitySettingsBinding extends BindingUtil2 {
  public final MaterialButton saveButton;

  public final AppCompatImageView avatarView;

  public final ConstraintLayout container;

  public final QuantityControl quantityOne;

  public final QuantityControl quantityTwo;

  public final SwitchMaterial switchOne;

  public final SwitchMaterial switchTwo;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public PetCardBindViewModel viewModel;

  public QuantitySettingsBinding(DataBindingComponent dataBindingComponent, View root,
      MaterialButton saveButton, AppCompatImageView avatarView, ConstraintLayout container,
      QuantityControl quantityOne, QuantityControl quantityTwo, SwitchMaterial switchOne,
      SwitchMaterial switchTwo, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour) {
    super(1, root, dataBindingComponent);
    this.saveButton = saveButton;
    this.avatarView = avatarView;
    this.container = container;
    this.quantityOne = quantityOne;
    this.quantityTwo = quantityTwo;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
