/*
 * Holds a pet card's buttons, avatar and three text views for a concrete subclass to bind, along
 * with a ReminderItem variable. The constructor only stores the views it is given and passes 1,
 * the root and the binding component to BindingUtil2.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.reminder.ReminderItem;

public abstract class PetCardBinding3 extends BindingUtil2 {
  /**
   * This class never reads this field; it is left for subclasses to bind.
   */
  public ReminderItem imageHandler;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final MaterialButton extraButton;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView breedText;

  @NonNull
  public final AppCompatTextView ageText;

  /**
   * The arguments must come in parameter order, since each is stored as given in the matching
   * final field.
   */
  public PetCardBinding3(BindingComponent _bindingComponent, View _root,
      AppCompatImageButton closeButton, MaterialButton editButton, MaterialButton extraButton,
      ShapeableImageView avatarImage, AppCompatTextView nameText, AppCompatTextView breedText,
      AppCompatTextView ageText) {
    super(1, _root, _bindingComponent);
    this.closeButton = closeButton;
    this.editButton = editButton;
    this.extraButton = extraButton;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.breedText = breedText;
    this.ageText = ageText;
  }
}
