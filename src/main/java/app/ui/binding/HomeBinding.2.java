package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.widget.box2d.GravityBox;
import com.shine.client.libbusinesscore.widget.HeadView;

import home.HomeViewModel;

/**
 * Every view field is final and fixed at construction. mViewModel is the only mutable field and
 * starts null.
 */
public abstract class HomeBinding extends e0.n_2 {
    public HomeViewModel mViewModel;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout statsLayout;
    public final ConstraintLayout badgeLayout;
    public final ConstraintLayout petLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionLayout;
    public final GravityBox gravityBox;
    public final HeadView avatarView;
    public final AppCompatImageView genderImage;
    public final AppCompatImageView editImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView tagText;
    public final AppCompatTextView petsText;
    public final AppCompatTextView likesText;
    public final AppCompatTextView rankText;
    public final AppCompatTextView dayText;
    public final AppCompatTextView eatingText;
    public final AppCompatTextView remainderText;
    public final AppCompatTextView checkinResult;
    public final AppCompatTextView websiteText;
    public final AppCompatTextView followText;
    public final AppCompatTextView fansText;

    /**
     * Arguments match by position only. Six ConstraintLayouts and twelve AppCompatTextViews share
     * types, so a swapped pair compiles and binds the wrong view.
     */
    public HomeBinding(e0.d_2 component, View view, ConstraintLayout headerLayout, ConstraintLayout statsLayout,
            ConstraintLayout badgeLayout, ConstraintLayout petLayout, ConstraintLayout footerLayout,
            ConstraintLayout actionLayout, GravityBox gravityBox, HeadView avatarView, AppCompatImageView genderImage,
            AppCompatImageView editImage, AppCompatTextView nameText, AppCompatTextView tagText,
            AppCompatTextView petsText, AppCompatTextView likesText, AppCompatTextView rankText,
            AppCompatTextView dayText, AppCompatTextView eatingText, AppCompatTextView remainderText,
            AppCompatTextView checkinResult, AppCompatTextView websiteText, AppCompatTextView followText,
            AppCompatTextView fansText) {
        super(1, view, component);
        this.headerLayout = headerLayout;
        this.statsLayout = statsLayout;
        this.badgeLayout = badgeLayout;
        this.petLayout = petLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.gravityBox = gravityBox;
        this.avatarView = avatarView;
        this.genderImage = genderImage;
        this.editImage = editImage;
        this.nameText = nameText;
        this.tagText = tagText;
        this.petsText = petsText;
        this.likesText = likesText;
        this.rankText = rankText;
        this.dayText = dayText;
        this.eatingText = eatingText;
        this.remainderText = remainderText;
        this.checkinResult = checkinResult;
        this.websiteText = websiteText;
        this.followText = followText;
        this.fansText = fansText;
    }
}
