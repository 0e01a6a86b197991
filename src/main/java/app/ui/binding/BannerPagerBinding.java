/*
 * Holds typed references to the views of one data-bound layout, so callers reach them as fields
 * instead of looking them up. The views are three ConstraintLayouts, a page indicator, three
 * nested TextStateBinding items, a toolbar, three text views, a background view and two ViewPager2
 * pagers. The constructor passes the root view, the binding component and the fixed count 4 to
 * BindingUtil2, then stores each view in a final field, so no reference can change after
 * construction. The bound PetCardViewModel sits in the mutable viewModel field, which starts null.
 * This abstract class declares no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.petcard.PetCardViewModel;

public abstract class BannerPagerBinding extends BindingUtil2 {
  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final PageIndicatorView pageIndicator;

  public final TextStateBinding itemOne;

  public final TextStateBinding itemTwo;

  public final TextStateBinding itemThree;

  public final Toolbar toolbar;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView actionView;

  public final View backgroundView;

  public final ViewPager2 firstPager;

  public final ViewPager2 secondPager;

  public PetCardViewModel viewModel;

  public BannerPagerBinding(DataBindingComponent dataBindingComponent, View root,
      ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      PageIndicatorView pageIndicator, TextStateBinding itemOne, TextStateBinding itemTwo,
      TextStateBinding itemThree, Toolbar toolbar, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView actionView, View backgroundView,
      ViewPager2 firstPager, ViewPager2 secondPager) {
    super(4, root, dataBindingComponent);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.pageIndicator = pageIndicator;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
    this.backgroundView = backgroundView;
    this.firstPager = firstPager;
    this.secondPager = secondPager;
  }
}
