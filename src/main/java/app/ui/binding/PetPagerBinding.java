/*
 * Declares the abstract binding for a pet pager screen. It holds final references to the layout's
 * views, including two nested ItemBadgeBinding objects, a RecyclerView and a ViewPager2, and
 * leaves all binding logic to a subclass. The constructor only stores the views it receives and
 * passes 5, the root and the component to the base class. toolbar is the one non-final view field,
 * and viewModel is a nullable BannerModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import banner.BannerModel;

public abstract class PetPagerBinding extends BindingUtil2 {

    public final AppCompatImageView floatingImage;
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatImageView actionView;
    @NonNull
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Nested bindings: the views inside each sheet are reached through these objects, not through
     * fields of this class.
     */
    public final ItemBadgeBinding leftSheet;
    public final ItemBadgeBinding rightSheet;
    public final RecyclerView listView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView infoView;
    public final AppCompatTextView hintView;
    public final AppCompatTextView countView;
    public final View dividerTop;
    public final View dividerBottom;
    public final View emptyView;
    public final View shadowView;
    public final ViewPager2 pager;
    public final ShapeableImageView photoView;
    /**
     * Not assigned by the constructor, so it stays null until set.
     */
    public Toolbar toolbar;
    @Nullable
    public BannerModel viewModel;

    /**
     * Parameter order differs from field declaration order; each argument goes to the field of the
     * same name, so callers must pass views in this parameter order.
     */
    public PetPagerBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView actionView, ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout, ItemBadgeBinding leftSheet, ItemBadgeBinding rightSheet, FrameLayout frameContainer, AppCompatImageView floatingImage, ShapeableImageView photoView, RecyclerView listView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView infoView, AppCompatTextView hintView, AppCompatTextView countView, View dividerTop, View dividerBottom, View emptyView, View shadowView, ViewPager2 pager) {
        super(5, root, bindingComponent);
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.leftSheet = leftSheet;
        this.rightSheet = rightSheet;
        this.frameContainer = frameContainer;
        this.floatingImage = floatingImage;
        this.photoView = photoView;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.hintView = hintView;
        this.countView = countView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.emptyView = emptyView;
        this.shadowView = shadowView;
        this.pager = pager;
    }
}
