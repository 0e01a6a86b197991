/*
 * Holds typed references to the views of a page layout so subclasses can bind them without looking
 * views up again: a toolbar, a recycler list inside a swipe-refresh layout, several text and image
 * views, spacer views, a guide widget and a badge binding. The constructor stores every reference
 * it is given in a final field, while the presenter field alone stays assignable for later
 * binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.GuideView;

import app.detail.PostListPresenter;

public abstract class AbstractPageBinding extends e0.n_2 {
   public final AppCompatImageView actionImage;
   public final View bottomSpace;
   public final AppCompatTextView countText;
   public final AppCompatImageView avatarImage;
   /**
    * The only non-final field; the constructor never sets it, so it stays null until a subclass or
    * caller assigns a presenter.
    */
   public PostListPresenter viewModel;
   public final View divider;
   public final View footerView;
   /**
    * Typed as a binding class rather than a View, unlike the other fields here.
    */
   public final ItemBadgeBinding innerLayout;
   public final ConstraintLayout rootLayout;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout refreshLayout;
   public final AppCompatTextView statusText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView timeText;
   public final ShapeableImageView profileImage;
   public final AppCompatTextView titleText;
   public final Toolbar toolbar;
   public final GuideView guideView;

   /**
    * Parameters come in a different order from the field declarations, so a new view must be added
    * both to this signature and to the assignment list below; each argument is stored unchanged.
    */
   public AbstractPageBinding(e0.d_2 bindingComponent,
                              View root,
                              ConstraintLayout rootLayout,
                              ItemBadgeBinding innerLayout,
                              GuideView guideView,
                              AppCompatImageView avatarImage,
                              ShapeableImageView profileImage,
                              AppCompatImageView actionImage,
                              RecyclerView recyclerView,
                              SwipeRefreshLayout refreshLayout,
                              Toolbar toolbar,
                              AppCompatTextView titleText,
                              AppCompatTextView subtitleText,
                              AppCompatTextView countText,
                              AppCompatTextView timeText,
                              AppCompatTextView statusText,
                              View divider,
                              View footerView,
                              View bottomSpace) {
      // Must come first, as Java requires; the root view, the binding component and the literal 3
      // go to the superclass as given.
      super(3, root, bindingComponent);
      this.rootLayout = rootLayout;
      this.innerLayout = innerLayout;
      this.guideView = guideView;
      this.avatarImage = avatarImage;
      this.profileImage = profileImage;
      this.actionImage = actionImage;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.countText = countText;
      this.timeText = timeText;
      this.statusText = statusText;
      this.divider = divider;
      this.footerView = footerView;
      this.bottomSpace = bottomSpace;
   }
}
