/*
 * Holds an image button and three text views for a concrete subclass to bind. It declares no
 * variable field and passes 0, the root and the binding component to BindingUtil2; the constructor
 * only stores the four views as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;

public abstract class ThreeTextBinding extends BindingUtil2 {
  @NonNull
  public final AppCompatImageButton indicatorView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  public ThreeTextBinding(BindingComponent _bindingComponent, View _root,
      AppCompatImageButton indicatorView, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
    super(0, _root, _bindingComponent);
    this.indicatorView = indicatorView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
