/*
 * Abstract binding base for a family-join screen that stores a FamilyJoinViewModel slot and five
 * view references: a submit button, a content layout, a toolbar and two text views. The
 * constructor only stores the views and passes 1 with the root and binding component to the
 * superclass; no binding logic is here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.family.FamilyJoinViewModel;

public abstract class ToolbarBindingBase2 extends e0.n_2 {
   /**
    * Not assigned by this class; it stays null unless other code sets it.
    */
   public FamilyJoinViewModel viewModel;
   public final MaterialButton submitButton;
   public final ConstraintLayout contentLayout;
   public final Toolbar toolbar;
   public final AppCompatTextView titleView;
   public final AppCompatTextView subtitleView;

   public ToolbarBindingBase2(e0.d_2 bindingComponent, View root, MaterialButton submitButton, ConstraintLayout contentLayout, Toolbar toolbar, AppCompatTextView titleView, AppCompatTextView subtitleView) {
      super(1, root, bindingComponent);
      this.submitButton = submitButton;
      this.contentLayout = contentLayout;
      this.toolbar = toolbar;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
