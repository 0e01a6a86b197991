/*
 * Holds the walk ranking screen's views as final fields and keeps the PetCardViewModel as its one
 * mutable field. The constructor passes 3, the root and the binding component to BindingUtil2,
 * then stores each argument in its field in parameter order; it does no view work itself. The
 * three podium entries are typed TextStateBinding rather than as views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import app.databinding.BindingUtil2;
import app.petcard.PetCardViewModel;

/**
 * Base of the walk ranking screen binding: the header, content and footer panels, the podium rows
 * for the first three places, the two pagers with their indicator, and the bound
 * PetCardViewModel.
 */
public abstract class WalkRankBindingBase extends BindingUtil2 {
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final PageIndicatorView indicatorView;
    /**
     * itemOne to itemThree share a type and are matched by position only. Passing them out of
     * order compiles and fills the wrong podium places.
     */
    public final TextStateBinding itemOne;
    public final TextStateBinding itemTwo;
    public final TextStateBinding itemThree;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView actionView;
    public final View dividerView;
    /**
     * The two pagers also share a type. indicatorView is stored separately, and nothing here ties
     * it to either pager.
     */
    public final ViewPager2 firstPager;
    public final ViewPager2 secondPager;
    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public PetCardViewModel viewModel;

    protected WalkRankBindingBase(Object bindingComponent, View root, ConstraintLayout headerLayout,
            ConstraintLayout contentLayout, ConstraintLayout footerLayout, PageIndicatorView indicatorView,
            TextStateBinding itemOne, TextStateBinding itemTwo, TextStateBinding itemThree, Toolbar toolbar,
            AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView actionView,
            View dividerView, ViewPager2 firstPager, ViewPager2 secondPager) {
        // The superclass call must come first; every final field below is then assigned exactly
        // once.
        super(3, root, bindingComponent);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.indicatorView = indicatorView;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.dividerView = dividerView;
        this.firstPager = firstPager;
        this.secondPager = secondPager;
    }
}
