/*
 * Abstract binding that holds a pager adapter plus final references to a root constraint layout, a
 * toolbar, a text view and a ViewPager2, all supplied by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.ui.helpers.PagerAdapter;

public abstract class MainBindingBase extends BindingUtil2 {

    /**
     * pagerAdapter is the only non-final field, so it can be assigned after construction.
     */
    public PagerAdapter pagerAdapter;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView textView;
    public final ViewPager2 viewPager;


    public MainBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, Toolbar toolbar, TextView textView, ViewPager2 viewPager) {
        super(1, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.textView = textView;
        this.viewPager = viewPager;
    }
}
