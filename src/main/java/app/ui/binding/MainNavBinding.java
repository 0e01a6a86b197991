/*
 * Declares the main screen's view references as final fields set once by the constructor, next to
 * one mutable slot for the bound model. Subclasses fill that slot and read it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.widget.BottomNavigationViewEx;
import com.garlador.client.widget.GuideView;

import app.ads.HomeViewModel;
import app.databinding.BindingUtil2;

/**
 * Base of the main screen binding: the bottom navigation, the fragment container, the first-run
 * guide overlay, the walk button and the message badge, with the bound HomeViewModel (local field
 * 0).
 */
public abstract class MainNavBinding extends BindingUtil2 {
    public final ConstraintLayout cl;
    public final FrameLayout container;
    public final GuideView guideView;
    public final AppCompatImageView avatarImage;
    public final BottomNavigationViewEx bottomNavigation;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelText;
    /**
     * Not final and not set by the constructor, so it stays null until a subclass binds a model.
     * Code that reads it must handle null.
     */
    public HomeViewModel viewModel;

    protected MainNavBinding(Object bindingComponent, View root, ConstraintLayout cl, FrameLayout container,
            GuideView guideView, AppCompatImageView avatarImage, BottomNavigationViewEx bottomNavigation,
            AppCompatTextView badgeText, AppCompatTextView subtitleText, AppCompatTextView labelText) {
        // The count of 1 is the single local field slot, the one the bound model occupies.
        super(1, root, bindingComponent);
        this.cl = cl;
        this.container = container;
        this.guideView = guideView;
        this.avatarImage = avatarImage;
        this.bottomNavigation = bottomNavigation;
        this.badgeText = badgeText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
    }
}
