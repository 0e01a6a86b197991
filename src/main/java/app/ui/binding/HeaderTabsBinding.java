/*
 * Abstract binding base holding references to a header layout's views: an avatar, two icons, two
 * constraint layouts, a tab layout, a toolbar, four text views and a ViewPager2, plus the bound
 * UserProfileViewModel. The constructor only stores the views it is given and forwards the root
 * and binding component to BindingUtil2. Finding the views and binding data to them is not done
 * here. The view fields are final, so the view set is fixed once the binding exists, while
 * mViewModel can change between binds.
 */
package app.ui.binding;

import android.view.View;

import app.badge.UserProfileViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class HeaderTabsBinding extends BindingUtil2 {

    public final com.google.android.material.imageview.ShapeableImageView avatar;
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * This is the only non-final field. It stays null until something assigns it, so code that
     * reads it can meet null.
     */
    public UserProfileViewModel mViewModel;

    public HeaderTabsBinding(DataBindingComponent bindingComponent, View root
            , com.google.android.material.imageview.ShapeableImageView avatar, androidx.appcompat.widget.AppCompatImageView leftIcon, androidx.appcompat.widget.AppCompatImageView rightIcon, androidx.constraintlayout.widget.ConstraintLayout headerLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView nameText, androidx.appcompat.widget.AppCompatTextView statusText, androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(1, root, bindingComponent);
        this.avatar = avatar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.viewPager = viewPager;
    }

}
