/*
 * Abstract binding base for a guide screen: the constructor takes a DataBindingComponent, the root
 * view and eleven inflated views, and stores each view in a final public field. The
 * TagDetailViewModel2 field is not set here and is left for subclasses or callers to assign.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.device.tag.TagDetailViewModel2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.widget.GuideView;

public abstract class GuideBaseBinding extends BindingUtil2 {
    /**
     * Not assigned by this constructor, so it stays null until a subclass or caller sets it.
     */
    public TagDetailViewModel2 viewModel;

    public final GuideView guideView;

    public final AppCompatImageView logoView;
    public final View dividerView;

    public final NestedScrollView scrollView;
    public final SwitchMaterial notifySwitch;
    public final SwitchMaterial privacySwitch;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView footerView;
    public final ViewPager2 guidePager;

    /**
     * The parameter order differs from the field order: privacySwitch comes before notifySwitch,
     * and subtitleView comes before titleView. Each pair shares a type, so swapped arguments at a
     * call site still compile and bind the wrong views.
     */
    public GuideBaseBinding(DataBindingComponent b0,
                            @NonNull View root,
                            @NonNull GuideView guideView,
                            @NonNull AppCompatImageView logoView,
                            @NonNull View divider,
                            @NonNull NestedScrollView scrollView,
                            @NonNull SwitchMaterial privacySwitch,
                            @NonNull SwitchMaterial notifySwitch,
                            @NonNull Toolbar toolbar,
                            @NonNull AppCompatTextView subtitleView,
                            @NonNull AppCompatTextView titleView,
                            @NonNull AppCompatTextView footerView,
                            @NonNull ViewPager2 guidePager) {
        // The 1 is passed unchanged to BindingUtil2 with the root and component, and the views are
        // stored only after this call returns.
        super(1, root, b0);

        this.guideView = guideView;
        this.logoView = logoView;
        this.dividerView = divider;
        this.scrollView = scrollView;
        this.privacySwitch = privacySwitch;
        this.notifySwitch = notifySwitch;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.guidePager = guidePager;
    }

}
