/*
 * Abstract data-binding base holding final references to an avatar image, a container layout, a
 * TabLayout, title and subtitle text views and a ViewPager2, plus a PetPickerViewModel slot.
 * Subclasses derived from n_2 bind that model to these views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import app.reminder.PetPickerViewModel;
import app.databinding.d_2;
import app.databinding.n_2;

public abstract class TabbedPagerBinding extends n_2 {

    public final ShapeableImageView avatarImage;

    public final ConstraintLayout container;

    public final TabLayout tabLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ViewPager2 pager;

    /**
     * Not set by the constructor, so it stays null until a subclass binds a model.
     */
    public PetPickerViewModel mViewModel;

    public TabbedPagerBinding(d_2 _bindingComponent, View _root, ShapeableImageView avatarImage, ConstraintLayout container, TabLayout tabLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, ViewPager2 pager) {
        super(1, _root, _bindingComponent);
        this.avatarImage = avatarImage;
        this.container = container;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
    }

}
