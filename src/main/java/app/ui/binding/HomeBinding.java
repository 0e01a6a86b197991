/*
 * Abstract data-binding holder for a pet moments screen, made of an app bar header, a profile
 * card, a list, a ViewPager2, a toolbar and several text labels. Subclasses pass in views that are
 * already inflated. The class only keeps them as final fields, next to a PetMomentsViewModel that
 * is assigned after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.moments.internal.PetMomentsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class HomeBinding extends BindingUtil2 {
    public final AppBarLayout appBar;
    public final ConstraintLayout headerLayout, contentLayout, footerView;
    /**
     * A nested binding, so the card's own views are reached through this object rather than as
     * fields here.
     */
    public final ItemBadgeBinding profileCard;
    public final ShapeableImageView avatarImage, coverImage;
    public final AppCompatImageView backIcon;
    public final RecyclerView recyclerList;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText, subtitleText, nameText, countText;
    public final View dividerView, shadowView;
    public final ViewPager2 pager;
    /**
     * Not set by the constructor; it stays null until assigned, so code that reads it must handle
     * null.
     */
    public PetMomentsViewModel viewModel;

    public HomeBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerView, ItemBadgeBinding profileCard, ShapeableImageView avatarImage, ShapeableImageView coverImage, AppCompatImageView backIcon, RecyclerView recyclerList, Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView nameText, AppCompatTextView countText, View dividerView, View shadowView, ViewPager2 pager) {
        // Passes 2 and the root to the shared binding base. Every parameter is then stored as is,
        // with no null checks.
        super(2, root, bindingComponent);
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerView = footerView;
        this.profileCard = profileCard;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.backIcon = backIcon;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.countText = countText;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
        this.pager = pager;
    }
}
