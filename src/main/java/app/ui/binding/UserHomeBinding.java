/*
 * Holds the user home screen's views as final fields, plus the HomeViewModel the screen binds to.
 * The constructor passes 1, the root view and the component to e0.n_2 before anything else, then
 * stores each view argument in its field; it reads or changes no view. The class is abstract, so a
 * subclass supplies the binding logic that reads these fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.widget.box2d.GravityBox;
import com.shine.client.libbusinesscore.widget.HeadView;

import app.home.HomeViewModel;

/**
 * Every view field is final and fixed at construction. viewModel is the only mutable field and
 * starts null.
 */
public abstract class UserHomeBinding extends e0.n_2 {
    /**
     * Code that reads this must allow for null until something assigns it.
     */
    public HomeViewModel viewModel;
    /**
     * The fields are declared in the same order as the constructor's parameters, which makes a
     * parameter stored into the wrong field easy to spot.
     */
    public final ConstraintLayout photoLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout itemLayout;
    public final ConstraintLayout memberIdLayout;
    public final ConstraintLayout moreLayout;
    public final ConstraintLayout likeLayout;
    /**
     * gravityBox and headView are the only library widget types here, and the constructor stores
     * them without any setup.
     */
    public final GravityBox gravityBox;
    public final HeadView headView;
    public final AppCompatImageView levelIcon;
    public final AppCompatImageView backImage;
    public final AppCompatTextView couponsBadgeText;
    public final AppCompatTextView levelText;
    public final AppCompatTextView copyText;
    public final AppCompatTextView reportText;
    public final AppCompatTextView feedbackBadgeText;
    public final AppCompatTextView shareText;
    public final AppCompatTextView avatarText;
    public final AppCompatTextView nicknameText;
    public final AppCompatTextView messagesBadgeText;
    public final AppCompatTextView deleteText;
    public final AppCompatTextView titleLinkText;
    public final AppCompatTextView closeText;

    /**
     * Arguments match by position only. Six ConstraintLayouts and twelve AppCompatTextViews share
     * types, so a swapped pair compiles and binds the wrong view.
     */
    public UserHomeBinding(e0.d_2 component, View view, ConstraintLayout photoLayout, ConstraintLayout headerLayout,
            ConstraintLayout itemLayout, ConstraintLayout memberIdLayout, ConstraintLayout moreLayout,
            ConstraintLayout likeLayout, GravityBox gravityBox, HeadView headView, AppCompatImageView levelIcon,
            AppCompatImageView backImage, AppCompatTextView couponsBadgeText, AppCompatTextView levelText,
            AppCompatTextView copyText, AppCompatTextView reportText, AppCompatTextView feedbackBadgeText,
            AppCompatTextView shareText, AppCompatTextView avatarText, AppCompatTextView nicknameText,
            AppCompatTextView messagesBadgeText, AppCompatTextView deleteText, AppCompatTextView titleLinkText,
            AppCompatTextView closeText) {
        // The superclass call has to come first. Each final field must then be assigned exactly
        // once below, or the class will not compile.
        super(1, view, component);
        // When a view is added, it needs a field, a constructor parameter and an assignment here.
        // All three should sit at the same relative position to keep the order readable.
        this.photoLayout = photoLayout;
        this.headerLayout = headerLayout;
        this.itemLayout = itemLayout;
        this.memberIdLayout = memberIdLayout;
        this.moreLayout = moreLayout;
        this.likeLayout = likeLayout;
        this.gravityBox = gravityBox;
        this.headView = headView;
        this.levelIcon = levelIcon;
        this.backImage = backImage;
        // The twelve text views are assigned in parameter order. A caller passing them in a
        // different order silently binds the wrong text to each view.
        this.couponsBadgeText = couponsBadgeText;
        this.levelText = levelText;
        this.copyText = copyText;
        this.reportText = reportText;
        this.feedbackBadgeText = feedbackBadgeText;
        this.shareText = shareText;
        this.avatarText = avatarText;
        this.nicknameText = nicknameText;
        this.messagesBadgeText = messagesBadgeText;
        this.deleteText = deleteText;
        this.titleLinkText = titleLinkText;
        this.closeText = closeText;
    }
}
