/*
 * Base for a data-bound layout with three text views and two nested StatusTextBinding buttons. It
 * passes 3 to the parent constructor and holds a PetEditViewModel slot that subclasses fill when a
 * model is bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.breed.PetEditViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class SummaryBinding extends BindingUtil2 {
   public final StatusTextBinding leftButton;
   public final AppCompatTextView titleView;
   public final AppCompatTextView subtitleView;
   public final StatusTextBinding rightButton;
   public final AppCompatTextView detailView;
   public PetEditViewModel model;

   /**
    * The argument order differs from the field order: the two nested bindings come last.
    */
   public SummaryBinding(DataBindingComponent component, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView detailView, StatusTextBinding leftButton, StatusTextBinding rightButton) {
      super(3, root, component);
      this.leftButton = leftButton;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.rightButton = rightButton;
      this.detailView = detailView;
   }
}
