/*
 * Drives collapsing-header effects for five screens from one class, with mode choosing the screen
 * and the activity type target is cast to. onSlide animates modes 1 to 3: as slideOffset rises
 * toward 1 the toolbar background fades in, while the avatar, the name and, for mode 3, the follow
 * button and info text shrink and slide toward the toolbar. onStateChanged handles mode 0, mode 3
 * and every value outside 0 to 3, switching title visibility, collapsedView and status bar and
 * icon styles. Every branch that touches views first checks the activity's binding and does
 * nothing while it is null, and the offsets that views move by are cached on the activity.
 */
package app.ui.transition;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import app.ui.binding.FilterPetPostsBinding;
import app.ui.binding.FilterRetailerPostsBinding;
import app.ui.binding.FilterUserPostsBinding;
import binding.ActivityPoopBagsBinding;
import app.ui.binding.VipBinding;

import app.util3.DensityUtil;
import app.util3.AndroidUtils;

import app.detail.UserProfileViewModel;

import app.databinding.BindingUtil2;

import app.coupon.VipViewModel;

import app.paging.ui.BaseActivity;

import app.slide.SlideListener;

import device.DeviceUtil;

import android.view.View;
import android.view.ViewGroup;

import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;
import com.garlador.client.ui.post.FilterPetPostsActivity;
import com.garlador.client.ui.post.FilterRetailerPostsActivity;
import com.garlador.client.ui.post.FilterUserPostsActivity;
import com.garlador.client.ui.vip.VIPActivity;

/** Animates collapsing headers and reacts to app bar state changes on several screens. */
public final class ToolbarTransitionListener extends SlideListener {
    /**
     * 0 is PoopBagsSubscribeActivity, 1 FilterPetPostsActivity, 2 FilterRetailerPostsActivity, 3
     * FilterUserPostsActivity and any other value VIPActivity; target must be an instance of the
     * matching class or the cast throws.
     */
    public final int mode;
    public final BaseActivity target;

    @Override
    public final void onSlide(float slideOffset) {
        BaseActivity target = this.target;
        switch (this.mode) {
            case 0:
                // Mode 0 has no slide effect.
                break;
            case 1:
                {
                    FilterPetPostsActivity activity = (FilterPetPostsActivity) target;
                    BindingUtil2 binding = activity.binding;
                    if (binding == null) {
                        break;
                    }
                    ((FilterPetPostsBinding) binding).toolbarBackground.setAlpha(slideOffset);
                    // Progress over the second half of the slide: 0 up to offset 0.5, then linear
                    // to 1, so offset 0.75 gives max 0.5 and f1 0.5.
                    float max = Math.max(0.0F, (slideOffset - 0.5F) / 0.5F);
                    float f1 = 1.0F - max;
                    // The avatar's scale falls with f1 but stops at half size; it is 1 up to
                    // offset 0.5 and reaches 0.5 at offset 0.75.
                    float max1 = Math.max(0.5F, f1);
                    ((FilterPetPostsBinding) activity.binding).avatarView.setScaleX(max1);
                    ((FilterPetPostsBinding) activity.binding).avatarView.setScaleY(max1);
                    // Target offsets are measured once, on the first slide
                    if (0.0F == activity.avatarOffsetX) {
                        // Share of the scroll range the parallax header travels: with multiplier
                        // 0.5 and a range of 600 px it rises 300 px when fully collapsed.
                        float f2 = 1.0F
                                - ((CollapsingToolbarLayout.LayoutParams) ((FilterPetPostsBinding) activity.binding).rightTabView
                                        .getLayoutParams()).getParallaxMultiplier();
                        float f3 = ((FilterPetPostsBinding) activity.binding).appBar.getTotalScrollRange() * f2;
                        // avatarOffsetY is the downward shift that, after the header has risen by
                        // f3, puts the avatar's centre at the toolbar's vertical centre below the
                        // status bar.
                        float f5 = f3 - ((FilterPetPostsBinding) activity.binding).avatarView.getY()
                                + DeviceUtil.getStatusBarHeight();
                        activity.avatarOffsetY = ((FilterPetPostsBinding) activity.binding).toolbar.getHeight() / 2.0F
                                + f5
                                - ((FilterPetPostsBinding) activity.binding).avatarView.getHeight() / 2.0F;
                        // f6 is where the avatar's centre should end: half of its half-scaled
                        // width past the toolbar's start inset.
                        float f6 = ((FilterPetPostsBinding) activity.binding).avatarView.getWidth() / 2.0F * 0.5F
                                + ((FilterPetPostsBinding) activity.binding).toolbar.getContentInsetStartWithNavigation();
                        float f7 = DensityUtil.dp2px(16.0F);
                        // Distance from the expanded centre, taken as 16 dp plus half the width
                        // from the left, to f6; it is applied as a leftward translation.
                        activity.avatarOffsetX =
                                ((FilterPetPostsBinding) activity.binding).avatarView.getWidth() / 2.0F + f7 - f6;
                        float x = ((FilterPetPostsBinding) activity.binding).nameText.getX();
                        float f8 = ((FilterPetPostsBinding) activity.binding).nameText.getWidth() / 2.0F + x;
                        // f9 is the name's target left edge, 6 dp past the right edge of the
                        // collapsed avatar.
                        float f9 = ((FilterPetPostsBinding) activity.binding).avatarView.getWidth() / 2.0F * 0.5F
                                + f6
                                + DensityUtil.dp2px(6.0F);
                        // Distance from the name's current centre to its target centre, which is
                        // f9 plus half of its 0.667-scaled width.
                        activity.nameOffsetX = f8
                                - (((FilterPetPostsBinding) activity.binding).nameText.getWidth() * 0.667F / 2.0F
                                        + f9);
                        float f10 = f3 - ((FilterPetPostsBinding) activity.binding).nameText.getY()
                                + DeviceUtil.getStatusBarHeight();
                        activity.nameOffsetY = ((FilterPetPostsBinding) activity.binding).toolbar.getHeight() / 2.0F
                                + f10
                                - ((FilterPetPostsBinding) activity.binding).nameText.getHeight() / 2.0F;
                    }
                    View view = ((FilterPetPostsBinding) activity.binding).avatarView;
                    // Translations are multiplied by max, so nothing moves before offset 0.5 and
                    // the full offsets apply at 1; the negated value moves views left.
                    float f2 = -max;
                    view.setTranslationX(activity.avatarOffsetX * f2);
                    ((FilterPetPostsBinding) activity.binding).avatarView.setTranslationY(activity.avatarOffsetY * max);
                    // The name shrinks no further than 0.667, the same factor its target positions
                    // were measured with.
                    float max2 = Math.max(0.667F, f1);
                    ((FilterPetPostsBinding) activity.binding).nameText.setScaleX(max2);
                    ((FilterPetPostsBinding) activity.binding).nameText.setScaleY(max2);
                    ((FilterPetPostsBinding) activity.binding).nameText.setTranslationX(f2 * activity.nameOffsetX);
                    ((FilterPetPostsBinding) activity.binding).nameText.setTranslationY(max * activity.nameOffsetY);
                    break;
                }
            case 2:
                {
                    FilterRetailerPostsActivity activity = (FilterRetailerPostsActivity) target;
                    BindingUtil2 binding = activity.binding;
                    if (binding != null) {
                        ((FilterRetailerPostsBinding) binding).toolbarBackground.setAlpha(slideOffset);
                        // This header starts moving at offset 0.3 instead: progress is 0 up to
                        // 0.3, then linear to 1, so offset 0.65 gives 0.5.
                        float max = Math.max(0.0F, (slideOffset - 0.3F) / 0.7F);
                        float f1 = 1.0F - max;
                        // Target offsets are measured once, on the first slide
                        if (0.0F == activity.nameOffsetX) {
                            // Only the name moves sideways here; the avatar moves only vertically
                            // and is never scaled.
                            float f2 = 1.0F
                                    - ((CollapsingToolbarLayout.LayoutParams) ((FilterRetailerPostsBinding) activity.binding).headerLayout
                                            .getLayoutParams()).getParallaxMultiplier();
                            float f3 = ((FilterRetailerPostsBinding) activity.binding).appBar.getTotalScrollRange() * f2;
                            float f5 = ((FilterRetailerPostsBinding) activity.binding).toolbar
                                    .getContentInsetStartWithNavigation();
                            // Target centre of the name: its scaled half width past the toolbar's
                            // start inset.
                            float f6 = ((FilterRetailerPostsBinding) activity.binding).nameText.getWidth() * 0.667F / 2.0F
                                    + f5;
                            float x = ((FilterRetailerPostsBinding) activity.binding).nameText.getX();
                            activity.nameOffsetX =
                                    ((FilterRetailerPostsBinding) activity.binding).nameText.getWidth() / 2.0F + x - f6;
                            float f7 = f3 - ((FilterRetailerPostsBinding) activity.binding).nameText.getY()
                                    + DeviceUtil.getStatusBarHeight();
                            activity.nameOffsetY =
                                    ((FilterRetailerPostsBinding) activity.binding).toolbar.getHeight() / 2.0F
                                            + f7
                                            - ((FilterRetailerPostsBinding) activity.binding).nameText.getHeight() / 2.0F;
                            // The avatar is centred on the toolbar vertically, the same way as the
                            // name.
                            float f8 = f3 - ((FilterRetailerPostsBinding) activity.binding).avatarImage.getY()
                                    + DeviceUtil.getStatusBarHeight();
                            activity.avatarOffsetY =
                                    ((FilterRetailerPostsBinding) activity.binding).toolbar.getHeight() / 2.0F
                                            + f8
                                            - ((FilterRetailerPostsBinding) activity.binding).avatarImage.getHeight() / 2.0F;
                        }
                        float max1 = Math.max(0.667F, f1);
                        ((FilterRetailerPostsBinding) activity.binding).nameText.setScaleX(max1);
                        ((FilterRetailerPostsBinding) activity.binding).nameText.setScaleY(max1);
                        ((FilterRetailerPostsBinding) activity.binding).nameText.setTranslationX(-max * activity.nameOffsetX);
                        ((FilterRetailerPostsBinding) activity.binding).nameText.setTranslationY(activity.nameOffsetY * max);
                        ((FilterRetailerPostsBinding) activity.binding).avatarImage.setTranslationY(max * activity.avatarOffsetY);
                    }
                    return;
                }
            case 3:
                {
                    FilterUserPostsActivity activity = (FilterUserPostsActivity) target;
                    BindingUtil2 binding = activity.binding;
                    if (binding != null) {
                        // The follow button narrows from its full width to buttonMinWidth as the
                        // header collapses; with a range of 120, a minimum of 40 and offset 0.25
                        // the width is 90 + 40 = 130. requestLayout is needed because changing
                        // layout params alone does not re-measure the view.
                        ViewGroup.LayoutParams layoutParams =
                                ((FilterUserPostsBinding) binding).followButton.getLayoutParams();
                        float f1 = activity.buttonWidthRange;
                        float f2 = 1.0F - slideOffset;
                        int buttonMinWidth = activity.buttonMinWidth;
                        layoutParams.width = (int) (f1 * f2) + buttonMinWidth;
                        ((FilterUserPostsBinding) activity.binding).followButton.requestLayout();
                        ((FilterUserPostsBinding) activity.binding).toolbarBackground.setAlpha(slideOffset);
                        ((FilterUserPostsBinding) activity.binding).infoText.setAlpha(f2);
                        // Same second-half progress and half-size avatar limit as mode 1.
                        float max = Math.max(0.0F, (slideOffset - 0.5F) / 0.5F);
                        float f3 = 1.0F - max;
                        float max1 = Math.max(0.5F, f3);
                        ((FilterUserPostsBinding) activity.binding).shapeableAvatar.setScaleX(max1);
                        ((FilterUserPostsBinding) activity.binding).shapeableAvatar.setScaleY(max1);
                        // Target offsets are measured once, on the first slide
                        if (0.0F == activity.avatarOffsetX) {
                            float f5 = 1.0F
                                    - ((CollapsingToolbarLayout.LayoutParams) ((FilterUserPostsBinding) activity.binding).headerLayout
                                            .getLayoutParams()).getParallaxMultiplier();
                            float f6 = ((FilterUserPostsBinding) activity.binding).appBar.getTotalScrollRange() * f5;
                            float f7 = f6 - ((FilterUserPostsBinding) activity.binding).shapeableAvatar.getY()
                                    + DeviceUtil.getStatusBarHeight();
                            activity.avatarOffsetY = ((FilterUserPostsBinding) activity.binding).toolbar.getHeight() / 2.0F
                                    + f7
                                    - ((FilterUserPostsBinding) activity.binding).shapeableAvatar.getHeight() / 2.0F;
                            float f8 = ((FilterUserPostsBinding) activity.binding).shapeableAvatar.getWidth() / 2.0F * 0.5F
                                    + ((FilterUserPostsBinding) activity.binding).toolbar
                                            .getContentInsetStartWithNavigation();
                            float f9 = DensityUtil.dp2px(16.0F);
                            activity.avatarOffsetX =
                                    ((FilterUserPostsBinding) activity.binding).shapeableAvatar.getWidth() / 2.0F + f9 - f8;
                            // f10 is the gap from the collapsed avatar's centre to the name, half
                            // its scaled width plus 6 dp; f11 adds that and the name's scaled half
                            // width to f8 to give the name's target centre.
                            float f10 = ((FilterUserPostsBinding) activity.binding).shapeableAvatar.getWidth() / 2.0F * 0.5F
                                    + DensityUtil.dp2px(6.0F);
                            float f11 = ((FilterUserPostsBinding) activity.binding).nameText.getWidth() * 0.667F / 2.0F
                                    + f10
                                    + f8;
                            float x = ((FilterUserPostsBinding) activity.binding).nameText.getX();
                            activity.nameOffsetX =
                                    ((FilterUserPostsBinding) activity.binding).nameText.getWidth() / 2.0F + x - f11;
                            float f12 = f6 - ((FilterUserPostsBinding) activity.binding).nameText.getY()
                                    + DeviceUtil.getStatusBarHeight();
                            activity.nameOffsetY = ((FilterUserPostsBinding) activity.binding).toolbar.getHeight() / 2.0F
                                    + f12
                                    - ((FilterUserPostsBinding) activity.binding).nameText.getHeight() / 2.0F;
                            // The follow button gets the same vertical centring on the toolbar.
                            float f13 = f6 - ((FilterUserPostsBinding) activity.binding).followButton.getY()
                                    + DeviceUtil.getStatusBarHeight();
                            activity.buttonOffsetY = ((FilterUserPostsBinding) activity.binding).toolbar.getHeight() / 2.0F
                                    + f13
                                    - ((FilterUserPostsBinding) activity.binding).followButton.getHeight() / 2.0F;
                            // The info text's target left edge is 3 dp past the scaled name's
                            // right edge.
                            float f14 = ((FilterUserPostsBinding) activity.binding).nameText.getWidth() * 0.667F / 2.0F
                                    + DensityUtil.dp2px(3.0F)
                                    + f11;
                            activity.infoOffsetX = ((FilterUserPostsBinding) activity.binding).infoText.getX() - f14;
                            // Measured while the button still has its full width; later slides
                            // narrow it by this range.
                            activity.buttonWidthRange =
                                    ((FilterUserPostsBinding) activity.binding).followButton.getWidth() - buttonMinWidth;
                        }
                        View view = ((FilterUserPostsBinding) activity.binding).shapeableAvatar;
                        float f5 = -max;
                        view.setTranslationX(activity.avatarOffsetX * f5);
                        ((FilterUserPostsBinding) activity.binding).shapeableAvatar.setTranslationY(activity.avatarOffsetY * max);
                        float max2 = Math.max(0.667F, f3);
                        ((FilterUserPostsBinding) activity.binding).nameText.setScaleX(max2);
                        ((FilterUserPostsBinding) activity.binding).nameText.setScaleY(max2);
                        ((FilterUserPostsBinding) activity.binding).nameText.setTranslationX(activity.nameOffsetX * f5);
                        ((FilterUserPostsBinding) activity.binding).nameText.setTranslationY(activity.nameOffsetY * max);
                        ((FilterUserPostsBinding) activity.binding).followButton.setTranslationY(max * activity.buttonOffsetY);
                        ((FilterUserPostsBinding) activity.binding).infoText.setTranslationX(f5 * activity.infoOffsetX);
                        // The info text copies the name's vertical translation, so it needs no Y
                        // offset of its own.
                        FilterUserPostsBinding userBinding = (FilterUserPostsBinding) activity.binding;
                        userBinding.infoText.setTranslationY(userBinding.nameText.getTranslationY());
                    }
                    return;
                }
            // No slide effect for mode 0 or for any value outside 1 to 3.
            default:
                return;
        }
    }

    @Override
    public final void onStateChanged(int newState) {
        BaseActivity target = this.target;
        switch (this.mode) {
            case 0:
                {
                    PoopBagsSubscribeActivity activity = (PoopBagsSubscribeActivity) target;
                    BindingUtil2 binding = activity.binding;
                    if (binding != null) {
                        // The state is recorded on the activity before any view changes.
                        activity.appBarState = newState;
                        // State 2 shows the title and collapsedView; with a header the title turns
                        // white (-1 is 0xFFFFFFFF) and the status bar and navigation icon switch
                        // to their light style.
                        if (newState == 2) {
                            activity.getActionBarHelper().setTitleVisible(true);
                            ((ActivityPoopBagsBinding) activity.binding).collapsedView.setVisibility(0);
                            if (((transition.PoopBagsViewModel) activity.viewModel).hasHeader()) {
                                ((ActivityPoopBagsBinding) activity.binding).toolbar.setTitleTextColor(-1);
                                activity.lightStatusBar();
                                activity.lightNavigationIcon();
                            }
                        } else {
                            ((ActivityPoopBagsBinding) binding).collapsedView.setVisibility(8);
                            // Any other state hides collapsedView; without a header the title is
                            // hidden, and with one the bar and icon go dark and the title takes a
                            // colour resource.
                            if (!((transition.PoopBagsViewModel) activity.viewModel).hasHeader()) {
                                activity.getActionBarHelper().setTitleVisible(false);
                            } else {
                                activity.darkStatusBar();
                                activity.darkNavigationIcon();
                                ((ActivityPoopBagsBinding) activity.binding).toolbar
                                        .setTitleTextColor(activity.getColor(2131099709));
                            }
                        }
                    }
                    return;
                }
            case 1:
            case 2:
                // Modes 1 and 2 have no state reaction.
                break;
            case 3:
                {
                    FilterUserPostsActivity activity = (FilterUserPostsActivity) target;
                    BindingUtil2 binding = activity.binding;
                    if (binding == null) {
                        break;
                    }
                    // In state 2 a nonzero follow state makes the button icon-only by clearing its
                    // text and icon padding; the bars go dark either way.
                    if (newState == 2) {
                        if (((UserProfileViewModel) activity.viewModel).getFollowState() != 0) {
                            ((FilterUserPostsBinding) activity.binding).followButton.setText("");
                            ((FilterUserPostsBinding) activity.binding).followButton.setIconPadding(0);
                        }
                        activity.darkNavigationIcon();
                        activity.darkStatusBar();
                        break;
                    }
                    FilterUserPostsBinding userBinding = (FilterUserPostsBinding) binding;
                    // Other states restore one of three texts for follow state 0, 1 or any other
                    // value, put 8 dp between icon and text, and switch the bars to light.
                    int followState = ((UserProfileViewModel) activity.viewModel).getFollowState();
                    String s = followState == 0
                            ? AndroidUtils.getString(2132017601)
                            : followState == 1 ? AndroidUtils.getString(2132017493) : AndroidUtils.getString(2132017870);
                    userBinding.followButton.setText(s);
                    ((FilterUserPostsBinding) activity.binding).followButton.setIconPadding(DensityUtil.dp2px(8.0F));
                    activity.lightStatusBar();
                    activity.lightNavigationIcon();
                    break;
                }
            default:
                {
                    // Any mode outside 0 to 3 arrives here and casts target to VIPActivity; the
                    // logic matches mode 0 but uses the VIP binding and view model.
                    VIPActivity activity = (VIPActivity) target;
                    BindingUtil2 binding = activity.binding;
                    if (binding != null) {
                        activity.appBarState = newState;
                        if (newState == 2) {
                            activity.getActionBarHelper().setTitleVisible(true);
                            ((VipBinding) activity.binding).collapsedView.setVisibility(0);
                            if (((VipViewModel) activity.viewModel).hasHeader()) {
                                ((VipBinding) activity.binding).toolbar.setTitleTextColor(-1);
                                activity.lightStatusBar();
                                activity.lightNavigationIcon();
                            }
                        } else {
                            ((VipBinding) binding).collapsedView.setVisibility(8);
                            if (!((VipViewModel) activity.viewModel).hasHeader()) {
                                activity.getActionBarHelper().setTitleVisible(false);
                            } else {
                                activity.darkStatusBar();
                                activity.darkNavigationIcon();
                                ((VipBinding) activity.binding).toolbar.setTitleTextColor(activity.getColor(2131099709));
                            }
                        }
                    }
                    return;
                }
        }
    }

    private final void applyFadeOffset(float offset) {}

    private final void applySlideOffset(float offset) {}

    private final void applyWidth(int expanded) {}

    private final void applyHeight(int expanded) {}

    public ToolbarTransitionListener(BaseActivity activity, int mode) {
        super();
        this.mode = mode;
        this.target = activity;
    }
}
