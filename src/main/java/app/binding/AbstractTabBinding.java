/*
 * Holds final references to a tabbed screen's root layout, TabLayout, tab bar and ViewPager2.
 * Unlike the other abstract bindings it has no view model field, and TabBinding.s() keeps none
 * either.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.databinding.d_2;
import app.databinding.n_2;

public abstract class AbstractTabBinding extends n_2 {

    public final ConstraintLayout rootLayout;

    public final TabLayout tabLayout;

    public final RelativeLayout tabBar;

    public final ViewPager2 pager;

    public AbstractTabBinding(d_2 bindingComponent, View root,
                              ConstraintLayout rootLayout,
                              TabLayout tabLayout,
                              RelativeLayout tabBar,
                              ViewPager2 pager) {
        // Passes 1 where the view-model bindings pass 2; TabBinding's l() handles only local field
        // id 0.
        super(1, root, bindingComponent);

        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.tabBar = tabBar;
        this.pager = pager;
    }
}
