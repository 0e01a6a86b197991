/*
 * Abstract data-binding base for a screen with an app bar and toolbar, a paged image area with a
 * page indicator, several text fields, a follow button group and a bottom area. It stores the
 * supplied views and exposes a confirm-order view model field that other code sets.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.orders.ConfirmOrderViewModel;

public abstract class MainScreenBinding2 extends BindingUtil2
{
    public final LinearLayoutCompat statsLayout;
    public final AppBarLayout appBar;
    public final AppCompatImageView avatarImage;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView dateText;
    public final AppCompatTextView descText;
    public final View divider;
    public final MaterialButton followButton;
    public final ConstraintLayout followLayout;
    public final AppCompatTextView nameText;
    public final ViewPager2 pager;
    public final PageIndicatorView pageIndicator;
    public final AppCompatTextView priceText;
    public final MaterialButton secondaryButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView tagText;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;
    /**
     * This field is not final and is not set by the constructor, so it is null until assigned.
     */
    public ConfirmOrderViewModel viewModel;

    /**
     * Nineteen views arrive by position, and many share the AppCompatTextView or ConstraintLayout
     * type, so a caller that shifts one argument still compiles but wires a view to the wrong
     * field. The order is: app bar, follow button and layout, secondary button, content and bottom
     * layouts, indicator, avatar, stats, toolbar, then the texts, divider and pager. Callers must
     * follow it.
     */
    public MainScreenBinding2(DataBindingComponent component, View view, AppBarLayout appBar, MaterialButton followButton, ConstraintLayout followLayout, MaterialButton secondaryButton, ConstraintLayout contentLayout, ConstraintLayout bottomLayout, PageIndicatorView pageIndicator, AppCompatImageView avatarImage, LinearLayoutCompat statsLayout, Toolbar toolbar, AppCompatTextView nameText, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descText, AppCompatTextView dateText, AppCompatTextView priceText, AppCompatTextView tagText, View divider, ViewPager2 pager)
    {
        super(1, view, component);
        this.appBar = appBar;
        this.followButton = followButton;
        this.followLayout = followLayout;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.pageIndicator = pageIndicator;
        this.avatarImage = avatarImage;
        this.statsLayout = statsLayout;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.tagText = tagText;
        this.divider = divider;
        this.pager = pager;
    }
}
