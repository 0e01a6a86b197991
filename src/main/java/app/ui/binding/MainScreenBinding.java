/*
 * Abstract binding that keeps references to a screen's views: an app bar, a toolbar, two buttons,
 * five constraint-layout sections, two side panels, two images, a page indicator, a RecyclerView,
 * a ViewPager2, a divider and sixteen text views. The constructor only stores each view in its
 * final field. viewModel, a VipViewModel, is the one mutable field and stays null until a caller
 * sets it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.rd.PageIndicatorView;

import app.coupon.VipViewModel;

public abstract class MainScreenBinding extends e0.n_2 {
    /**
     * Not assigned by the constructor, so code that reads it must allow for null until it is set.
     */
    public VipViewModel viewModel;
    public final AppBarLayout appBar;
    public final MaterialButton primaryButton;
    public final ConstraintLayout headerSection;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    public final ConstraintLayout sectionThree;
    public final ConstraintLayout sectionFour;
    public final ShapeableImageView avatarImage;
    public final PageIndicatorView pageIndicator;
    public final AppCompatImageView iconImage;
    public final LinearLayoutCompat leftPanel;
    public final LinearLayoutCompat rightPanel;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView counterText;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView tipText;
    public final AppCompatTextView extraText;
    public final AppCompatTextView moreText;
    public final View divider;
    public final ViewPager2 pager;

    /**
     * Parameters map to fields by position, in the same order as the field declarations after
     * viewModel; many share a type, so a misordered argument compiles and silently binds the wrong
     * view.
     */
    public MainScreenBinding(e0.d_2 dataBindingComponent, View view, AppBarLayout appBarLayout, MaterialButton materialButton, ConstraintLayout constraintLayout, MaterialButton materialButton2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ShapeableImageView shapeableImageView, PageIndicatorView pageIndicatorView, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16, View view2, ViewPager2 viewPager2) {
        super(1, view, dataBindingComponent);
        this.appBar = appBarLayout;
        // primaryButton and secondaryButton are both MaterialButton, taken from the second and
        // fourth parameters with headerSection between them.
        this.primaryButton = materialButton;
        this.headerSection = constraintLayout;
        this.secondaryButton = materialButton2;
        // The four sections come from constraintLayout2 to constraintLayout5 in order;
        // headerSection is the first ConstraintLayout parameter.
        this.sectionOne = constraintLayout2;
        this.sectionTwo = constraintLayout3;
        this.sectionThree = constraintLayout4;
        this.sectionFour = constraintLayout5;
        // avatarImage, pageIndicator and iconImage come from the three parameters after the
        // sections, each of a distinct type.
        this.avatarImage = shapeableImageView;
        this.pageIndicator = pageIndicatorView;
        this.iconImage = appCompatImageView;
        // leftPanel takes the first LinearLayoutCompat parameter and rightPanel the second.
        this.leftPanel = linearLayoutCompat;
        this.rightPanel = linearLayoutCompat2;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // The sixteen text fields take appCompatTextView through appCompatTextView16 in
        // declaration order, so titleText is the first of them and moreText the last.
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.detailText = appCompatTextView3;
        this.valueText = appCompatTextView4;
        this.footerText = appCompatTextView5;
        this.captionText = appCompatTextView6;
        this.hintText = appCompatTextView7;
        this.errorText = appCompatTextView8;
        this.counterText = appCompatTextView9;
        this.badgeText = appCompatTextView10;
        this.statusText = appCompatTextView11;
        this.summaryText = appCompatTextView12;
        this.noteText = appCompatTextView13;
        this.tipText = appCompatTextView14;
        this.extraText = appCompatTextView15;
        this.moreText = appCompatTextView16;
        // divider is a plain View taken from the second-to-last argument, just before the
        // ViewPager2.
        this.divider = view2;
        this.pager = viewPager2;
    }
}
