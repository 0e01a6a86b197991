package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.garlador.client.widget.box2d.GravityBox;
import com.shine.client.libbusinesscore.widget.HeadView;

/**
 * fragment_home binding as HomeFragment sees it: the home views plus the content layout it posts to,
 * the view padded above the navigation bar and the frame that holds the pet avatars.
 */
public abstract class ProfileHeaderBinding2 extends UserHomeBinding {
    public final ConstraintLayout contentLayout;
    public final View paddedView;
    public final FrameLayout avatarContainer;

    /** Same arguments as UserHomeBinding, in the same order, then the views above. */
    public ProfileHeaderBinding2(e0.d_2 component, View view, ConstraintLayout photoLayout, ConstraintLayout headerLayout, ConstraintLayout itemLayout, ConstraintLayout memberIdLayout, ConstraintLayout moreLayout, ConstraintLayout likeLayout, GravityBox gravityBox, HeadView headView, AppCompatImageView levelIcon, AppCompatImageView backImage, AppCompatTextView couponsBadgeText, AppCompatTextView levelText, AppCompatTextView copyText, AppCompatTextView reportText, AppCompatTextView feedbackBadgeText, AppCompatTextView shareText, AppCompatTextView avatarText, AppCompatTextView nicknameText, AppCompatTextView messagesBadgeText, AppCompatTextView deleteText, AppCompatTextView titleLinkText, AppCompatTextView closeText,
            ConstraintLayout contentLayout, View paddedView, FrameLayout avatarContainer) {
        super(component, view, photoLayout, headerLayout, itemLayout, memberIdLayout, moreLayout, likeLayout, gravityBox, headView, levelIcon, backImage, couponsBadgeText, levelText, copyText, reportText, feedbackBadgeText, shareText, avatarText, nicknameText, messagesBadgeText, deleteText, titleLinkText, closeText);
        this.contentLayout = contentLayout;
        this.paddedView = paddedView;
        this.avatarContainer = avatarContainer;
    }
}
