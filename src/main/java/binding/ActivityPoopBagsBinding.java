/*
 * Abstract holder for the views of the poop bag subscription screen. A subclass constructor passes
 * the views in and they are kept as final fields. viewModel and pageIndicator are the only fields
 * that can change after construction. The constructor does not take pageIndicator, so it stays
 * null until something assigns it.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.BindingUtil2;
import transition.PoopBagsViewModel;

/**
 * Views of activity_poop_bags_subscribe. The screen sizes and styles them itself, so viewModel is
 * the only thing the subclass keeps up to date.
 */
public abstract class ActivityPoopBagsBinding extends BindingUtil2 {
    /**
     * Null until the subclass sets it.
     */
    public PoopBagsViewModel viewModel;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final View statusBarSpace;
    public final View collapsedView;
    /**
     * Pages through the banners; pageIndicator shows its dots.
     */
    public final ViewPager2 bannerPager;
    /** The banner pager's page dots. */
    public PageIndicatorView pageIndicator;
    public final NestedScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout offerLayout;
    public final AppCompatTextView firstLinkText;
    public final AppCompatTextView secondLinkText;
    public final View buttonBar;

    /**
     * The base constructor takes localFieldCount first and bindingComponent last, the reverse of
     * this constructor's order.
     */
    protected ActivityPoopBagsBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, Toolbar toolbar, View statusBarSpace, View collapsedView,
            ViewPager2 bannerPager, NestedScrollView scrollView, ConstraintLayout contentLayout,
            ConstraintLayout offerLayout, AppCompatTextView firstLinkText, AppCompatTextView secondLinkText,
            View buttonBar) {
        // The arguments are reordered here to match the base constructor.
        super(localFieldCount, root, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.statusBarSpace = statusBarSpace;
        this.collapsedView = collapsedView;
        this.bannerPager = bannerPager;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.offerLayout = offerLayout;
        this.firstLinkText = firstLinkText;
        this.secondLinkText = secondLinkText;
        this.buttonBar = buttonBar;
    }
}
