/*
 * Holds the widgets of a layout bound to a PostDetailPresenter: a constraint root, two nested
 * ItemBadgeBinding panels, image views, a content list, a toolbar, five text labels and three
 * dividers. It stores only what its constructor receives and declares no binding logic. The widget
 * fields are final, while presenter is left for later assignment.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.detail.PostDetailPresenter;

public abstract class HomeHeaderBinding extends e0.n_2 {
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public PostDetailPresenter presenter;
    public final ConstraintLayout rootLayout;

    /**
     * topPanel and bottomPanel are separate instances of the same nested binding type, taken from
     * the two consecutive ItemBadgeBinding arguments in that order.
     */
    public final ItemBadgeBinding topPanel;

    public final ItemBadgeBinding bottomPanel;

    public final AppCompatImageView coverImage;

    public final ShapeableImageView avatarImage;

    public final ShapeableImageView badgeImage;

    public final AppCompatImageView menuImage;

    public final RecyclerView contentList;

    public final Toolbar toolbar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView countText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView statusText;

    public final View firstDivider;

    public final View secondDivider;

    public final View footerDivider;


/**
 * Arguments map to fields strictly by position. Swapping two arguments of the same type, such as
 * the five text views or the three trailing views, still compiles but binds the wrong widget.
 */
public HomeHeaderBinding(e0.d_2 dataBindingComponent, View view, ConstraintLayout constraintLayout, ItemBadgeBinding itemBadgeBinding, ItemBadgeBinding itemBadgeBinding2, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, View view2, View view3, View view4) {
    super(4, view, dataBindingComponent);
    this.rootLayout = constraintLayout;
    this.topPanel = itemBadgeBinding;
    this.bottomPanel = itemBadgeBinding2;
    this.coverImage = appCompatImageView;
    this.avatarImage = shapeableImageView;
    this.badgeImage = shapeableImageView2;
    this.menuImage = appCompatImageView2;
    this.contentList = recyclerView;
    this.toolbar = toolbar;
    this.titleText = appCompatTextView;
    this.subtitleText = appCompatTextView2;
    this.countText = appCompatTextView3;
    this.dateText = appCompatTextView4;
    this.statusText = appCompatTextView5;
    this.firstDivider = view2;
    this.secondDivider = view3;
    this.footerDivider = view4;
}
}
