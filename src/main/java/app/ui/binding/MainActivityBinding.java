/*
 * Abstract binding holder for the main screen: a HomeViewModel reference plus the root
 * ConstraintLayout, a FrameLayout content container, a GuideView with its image, a
 * BottomNavigationViewEx and three badge text views, all stored by the constructor.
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

public abstract class MainActivityBinding extends e0.n_2 {
    /**
     * Left null by the constructor; it is a plain public field with no change tracking in this
     * class.
     */
    public HomeViewModel mViewModel;
    public final ConstraintLayout rootLayout;
    public final FrameLayout contentContainer;
    public final GuideView guideView;
    public final AppCompatImageView guideImage;
    public final BottomNavigationViewEx bottomNavigation;
    public final AppCompatTextView firstBadge;
    public final AppCompatTextView secondBadge;
    public final AppCompatTextView thirdBadge;

    public MainActivityBinding(e0.d_2 component, View view, ConstraintLayout rootLayout, FrameLayout contentContainer,
            GuideView guideView, AppCompatImageView guideImage, BottomNavigationViewEx bottomNavigation,
            AppCompatTextView firstBadge, AppCompatTextView secondBadge, AppCompatTextView thirdBadge) {
        // The superclass gets 1, the view and the component first, as Java requires before the
        // fields are assigned.
        super(1, view, component);
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.guideView = guideView;
        this.guideImage = guideImage;
        this.bottomNavigation = bottomNavigation;
        this.firstBadge = firstBadge;
        this.secondBadge = secondBadge;
        this.thirdBadge = thirdBadge;
    }
}
