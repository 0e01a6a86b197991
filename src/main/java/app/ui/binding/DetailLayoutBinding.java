/*
 * Holds direct references to the views of one detail screen layout, plus a mutable WalkViewModel
 * slot, so code can reach each view without looking it up. The constructor receives every view
 * already resolved and stores each in its own final field. It passes the root and the binding
 * component up to BindingUtil2. Nothing here reads or changes the views. Behaviour comes from
 * subclasses of this abstract type, and adapterHolder stays null until something assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlador.client.widget.GuideView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.gartavio.WalkViewModel;

/**
 * The type is abstract, so instances come only from subclasses; it declares no abstract methods of
 * its own, leaving any that BindingUtil2 declares to those subclasses.
 */
public abstract class DetailLayoutBinding extends BindingUtil2 {

    /**
     * This is the only non-final field and the constructor never sets it, so it reads null until
     * assigned; code that uses it must check for, or guarantee, that assignment first.
     */
    public WalkViewModel adapterHolder;

    @NonNull
    public final ConstraintLayout rootPanel;

    @NonNull
    public final ConstraintLayout headerPanel;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    /**
     * GuideView comes from the client widget package; this class only keeps the reference and
     * calls nothing on it.
     */
    @NonNull
    public final GuideView guideView;

    /**
     * Two separate progress views are kept: this Material circular indicator and the plain
     * ProgressBar in progressBar. Code that shows or hides loading has to pick the right one of
     * the two.
     */
    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView centerIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final LinearLayoutCompat tabBar;

    @NonNull
    public final LinearLayoutCompat footerBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout overlayPanel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageView closeIcon;

    /**
     * The fifteen AppCompatTextView fields from here to sizeText share one type, so only the
     * constructor's parameter order tells them apart.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView ageText;

    @NonNull
    public final AppCompatTextView weightText;

    @NonNull
    public final AppCompatTextView sizeText;

    /**
     * The five divider fields are typed as plain View, so any view subclass passed in is accepted
     * without a cast.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final View fifthDivider;

    /**
     * A ViewPager2 shows no pages until it has an adapter, and nothing in this class sets one.
     */
    @NonNull
    public final ViewPager2 contentPager;

    /**
     * Parameters arrive by position, and many share a type: four ConstraintLayouts, fifteen text
     * views, and six plain Views counting root. Passing two of the same type in swapped order
     * still compiles, and it silently binds the wrong view to a field.
     */
    public DetailLayoutBinding(@NonNull final DataBindingComponent bindingComponent,
                                       @NonNull final View root,
                                       @NonNull final ConstraintLayout rootPanel,
                                       @NonNull final ConstraintLayout headerPanel,
                                       @NonNull final FrameLayout leftFrame,
                                       @NonNull final FrameLayout rightFrame,
                                       @NonNull final GuideView guideView,
                                       @NonNull final CircularProgressIndicator loadingIndicator,
                                       @NonNull final AppCompatImageView leftIcon,
                                       @NonNull final AppCompatImageView centerIcon,
                                       @NonNull final AppCompatImageView rightIcon,
                                       @NonNull final ConstraintLayout bottomPanel,
                                       @NonNull final LinearLayoutCompat tabBar,
                                       @NonNull final LinearLayoutCompat footerBar,
                                       @NonNull final ProgressBar progressBar,
                                       @NonNull final ConstraintLayout overlayPanel,
                                       @NonNull final Toolbar toolbar,
                                       @NonNull final AppCompatImageView closeIcon,
                                       @NonNull final AppCompatTextView titleText,
                                       @NonNull final AppCompatTextView subtitleText,
                                       @NonNull final AppCompatTextView captionText,
                                       @NonNull final AppCompatTextView valueText,
                                       @NonNull final AppCompatTextView labelText,
                                       @NonNull final AppCompatTextView hintText,
                                       @NonNull final AppCompatTextView countText,
                                       @NonNull final AppCompatTextView dateText,
                                       @NonNull final AppCompatTextView priceText,
                                       @NonNull final AppCompatTextView statusText,
                                       @NonNull final AppCompatTextView tagText,
                                       @NonNull final AppCompatTextView nameText,
                                       @NonNull final AppCompatTextView ageText,
                                       @NonNull final AppCompatTextView weightText,
                                       @NonNull final AppCompatTextView sizeText,
                                       @NonNull final View firstDivider,
                                       @NonNull final View secondDivider,
                                       @NonNull final View thirdDivider,
                                       @NonNull final View fourthDivider,
                                       @NonNull final View fifthDivider,
                                       @NonNull final ViewPager2 contentPager) {
        // This call must come first because Java runs the superclass constructor before any field
        // assignment. Root and bindingComponent go up in the opposite order from this
        // constructor's parameter list, next to the literal 2.
        super(2, root, bindingComponent);
        // These assignments copy references only; no view is inflated or altered, and each field
        // points at exactly the object the caller found.
        this.rootPanel = rootPanel;
        this.headerPanel = headerPanel;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.guideView = guideView;
        this.loadingIndicator = loadingIndicator;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.bottomPanel = bottomPanel;
        this.tabBar = tabBar;
        this.footerBar = footerBar;
        this.progressBar = progressBar;
        this.overlayPanel = overlayPanel;
        this.toolbar = toolbar;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.countText = countText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.nameText = nameText;
        this.ageText = ageText;
        this.weightText = weightText;
        this.sizeText = sizeText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        // This is the last of the view fields; adapterHolder is deliberately absent from the
        // assignments and keeps its default null.
        this.contentPager = contentPager;
    }
}
