/*
 * Abstract binding holding the views of a layout that shows an ArtDetailViewModel. These are a
 * root ConstraintLayout, an included ItemBadgeBinding, two shapeable and two plain images, two
 * recycler views, text views, a checked text view, two spacer views and a ViewPager2. The
 * constructor only stores each view in a final field and hands 2, the root view and the component
 * to the e0.n_2 base.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui3.ArtDetailViewModel;

public abstract class PagerItemBinding extends e0.n_2
{
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public ArtDetailViewModel viewModel;
    public final AppCompatTextView actionView;
    public final ShapeableImageView coverImage;
    public final View dividerView;
    public final RecyclerView gridView;
    public final AppCompatImageView badgeImage;
    /**
     * A nested binding rather than a View, so the included layout's own views are reached through
     * this object.
     */
    public final ItemBadgeBinding headerView;
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView subtitleView;
    public final ViewPager2 pager;

    public final AppCompatCheckedTextView tabCheckView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView countView;

    public final ShapeableImageView profileImage;
    public final RecyclerView listView;

    public final View viewSpace;

    public final AppCompatImageView iconImage;

    /**
     * Parameters follow layout order rather than field order; a caller must pass each view in
     * exactly this position, because several neighbours share a type and a swap would still
     * compile.
     */
    public PagerItemBinding(e0.d_2 component, View view, ConstraintLayout rootLayout, ItemBadgeBinding headerView, ShapeableImageView profileImage, ShapeableImageView coverImage, AppCompatImageView iconImage, AppCompatImageView badgeImage, RecyclerView listView, RecyclerView gridView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView countView, AppCompatCheckedTextView tabCheckView, AppCompatTextView actionView, View dividerView, View viewSpace, ViewPager2 pager) {
        super(2, view, component);
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.profileImage = profileImage;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.listView = listView;
        this.gridView = gridView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.tabCheckView = tabCheckView;
        this.actionView = actionView;
        this.dividerView = dividerView;
        this.viewSpace = viewSpace;
        this.pager = pager;
    }
}
