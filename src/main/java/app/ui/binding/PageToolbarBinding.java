/*
 * An abstract base binding that keeps final references to a linear container, three frame layouts
 * and a toolbar, plus a mutable LoginViewModel2 slot for subclasses to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.account.LoginViewModel2;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class PageToolbarBinding extends BindingUtil2 {

    public final LinearLayoutCompat container;

    public final FrameLayout headerFrame;

    public final FrameLayout footerFrame;

    public final FrameLayout bodyFrame;

    public final Toolbar toolbar;

    public LoginViewModel2 viewModel;

    public PageToolbarBinding(DataBindingComponent obj, View view, int i, LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, Toolbar toolbar) {
        // The int, view and component are passed to BindingUtil2 in a different order than they
        // arrive: the int first and the component last.
        super(i, view, obj);
        this.container = linearLayoutCompat;
        this.headerFrame = frameLayout;
        this.footerFrame = frameLayout2;
        this.bodyFrame = frameLayout3;
        this.toolbar = toolbar;
    }
}
