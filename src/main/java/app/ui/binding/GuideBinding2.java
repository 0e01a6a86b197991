/*
 * Abstract binding that keeps final references to nine views handed in by a subclass constructor,
 * plus one mutable FamilyShareEditViewModel field. It does no binding work itself and leaves
 * updating these views to subclasses and BindingUtil2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.family.FamilyShareEditViewModel;
import com.garlador.client.widget.GuideView;

public abstract class GuideBinding2 extends BindingUtil2 {
   /**
    * Not final and not set by the constructor, so it stays null until something assigns it, unlike
    * the view fields fixed at construction.
    */
   public FamilyShareEditViewModel viewModel;
   public final GuideView guideView;
   public final AppCompatImageView backButton;
   public final View dividerView;
   public final RecyclerView recyclerView;
   public final Toolbar toolbar;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final TextView emptyText;
   public final View footerView;

   public GuideBinding2(DataBindingComponent bindingComponent, View root, GuideView guideView,
         AppCompatImageView backButton, View dividerView, RecyclerView recyclerView, Toolbar toolbar,
         AppCompatTextView titleText, AppCompatTextView subtitleText, TextView emptyText, View footerView) {
      super(1, root, bindingComponent);
      // The view arguments are stored exactly as given, with no null checks.
      this.guideView = guideView;
      this.backButton = backButton;
      this.dividerView = dividerView;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.emptyText = emptyText;
      this.footerView = footerView;
   }
}
