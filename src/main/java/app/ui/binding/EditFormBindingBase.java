/*
 * Abstract binding base for an edit form that keeps final references to the form's text inputs,
 * labels, two shapeable images and toolbar, all supplied by a subclass constructor, plus a mutable
 * liveModel of type RalbeViaEditViewModel. The constructor hands the root view and binding
 * component to BindingUtil2 before storing each view. Nothing here reads or writes view content.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.ralbevia.RalbeViaEditViewModel;

public abstract class EditFormBindingBase extends BindingUtil2 {

    public final androidx.appcompat.widget.AppCompatTextView ageText;
    public final com.google.android.material.textfield.TextInputEditText breedText;
    public final com.google.android.material.textfield.TextInputEditText colorText;
    public final com.google.android.material.textfield.TextInputEditText nameText;
    public final com.google.android.material.textview.MaterialTextView noticeText;
    public final com.google.android.material.textfield.TextInputEditText sexText;
    public final com.google.android.material.textfield.TextInputEditText typeText;
    public final com.google.android.material.imageview.ShapeableImageView petAge;
    public final com.google.android.material.imageview.ShapeableImageView petAvatar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView typeTitle;
    public final androidx.appcompat.widget.AppCompatTextView uploadText;
    /**
     * Not final and never set here, so it is null until assigned elsewhere; code that binds from
     * it must allow for that.
     */
    public app.ralbevia.RalbeViaEditViewModel liveModel;

  /**
   * View arguments are stored by position. Five of them share TextInputEditText and three share
   * AppCompatTextView, so swapping two of the same type compiles yet binds the wrong view.
   */
  public EditFormBindingBase(app.databinding.DataBindingComponent _bindingComponent, View _root
      , androidx.appcompat.widget.AppCompatTextView ageText
      , com.google.android.material.textfield.TextInputEditText breedText
      , com.google.android.material.textfield.TextInputEditText colorText
      , com.google.android.material.textfield.TextInputEditText nameText
      , com.google.android.material.textview.MaterialTextView noticeText
      , com.google.android.material.textfield.TextInputEditText sexText
      , com.google.android.material.textfield.TextInputEditText typeText
      , com.google.android.material.imageview.ShapeableImageView petAge
      , com.google.android.material.imageview.ShapeableImageView petAvatar
      , androidx.appcompat.widget.Toolbar toolbar
      , androidx.appcompat.widget.AppCompatTextView typeTitle
      , androidx.appcompat.widget.AppCompatTextView uploadText
  ) {
    // Java requires super first; the final view fields can be assigned only after it and only in
    // this constructor, so every subclass must pass each view through here.
    super(2, _root, _bindingComponent);
    this.ageText = ageText;
    this.breedText = breedText;
    this.colorText = colorText;
    this.nameText = nameText;
    this.noticeText = noticeText;
    this.sexText = sexText;
    this.typeText = typeText;
    this.petAge = petAge;
    this.petAvatar = petAvatar;
    this.toolbar = toolbar;
    this.typeTitle = typeTitle;
    this.uploadText = uploadText;
  }
}
