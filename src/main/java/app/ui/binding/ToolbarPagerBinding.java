/*
 * Holds a toolbar screen's views as final fields set once by the constructor: the root
 * ConstraintLayout, a Toolbar, two TextViews and a ViewPager2. It also exposes an assignable
 * MomentDetailViewModel that stays null until it is set. Root and component go to BindingUtil2
 * along with 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.moments.internal.MomentDetailViewModel;

public abstract class ToolbarPagerBinding extends BindingUtil2 {
    public final ConstraintLayout rootLayout;
    public final ViewPager2 pagerView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public MomentDetailViewModel viewModel;

    /**
     * titleView and subtitleView share a type, so swapping those arguments compiles but stores the
     * wrong views.
     */
    public ToolbarPagerBinding(BindingComponent mapBindings, View root, ConstraintLayout rootLayout, Toolbar toolbar, TextView titleView, TextView subtitleView, ViewPager2 pagerView) {
        super(1, root, mapBindings);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pagerView = pagerView;
    }
}
