/*
 * Abstract binding base for a screen with a toolbar, a TabLayout, a ViewPager2 and a button. It
 * declares no variable, only stores the views passed in, and reserves one observable slot in
 * BindingBase.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.databinding.BindingBase;
import app.databinding.DataBindingComponent;

public abstract class TabbedToolbarBinding extends BindingBase {

    public final MaterialButton button;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager2 pager;

    public TabbedToolbarBinding(DataBindingComponent dataBindingComponent, View root, MaterialButton btn,
                                TabLayout tabs, Toolbar toolbar, ViewPager2 pager) {
        super(1, root, dataBindingComponent);
        this.button = btn;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
