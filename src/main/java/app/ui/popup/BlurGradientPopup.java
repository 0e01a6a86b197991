/*
 * Popup that picks its layout and view-model class from mode: 0 and 1 use RewardItem with two
 * different layouts, and any other value uses BusinessCardDetailViewModel. The animator field is
 * shared state whose type depends on mode. In modes 0 and 1 it is a ValueAnimator, which dismissal
 * cancels; otherwise it is a BlurView, which mode 2 shows and dismissal hides. The reward
 * constructor sets mode 0 and adds a blur layer behind the content. For VIP rewards it also adds a
 * gradient background driven by a repeating animator.
 */
package app.ui.popup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import app.activity.HostActivity;
import app.share.AnimatedUpdateListener;
import app.ui.binding.ActionItemBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.BlurView;
import businesscard.BusinessCardDetailViewModel;

import com.garlador.client.data.AppCache;

import app.badge.RewardItem;
import app.session.SessionManager;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewModelBinding;
import app.util3.DensityUtil;

/**
 * Popup window over a blurred background; VIP reward popups also get a rotating radial gradient.
 */
public final class BlurGradientPopup extends ViewModelBinding {

    /// Mode set by the reward constructor.
    public static final int DEFAULT_MODE = 0;
    // ==============================================================================================

    /// The popup window mode.
    public final int mode;

    /// Animator for rotating background; the blur view in mode 2.
    public Object animator;

    // ##############################################################################################
    // ###                                       Constructor                                      ###
    // ##############################################################################################

    /**
     * Creates a popup window mode.
     *
     * @param activity the activity
     * @param viewModel the view model
     * @param mode the ui mode
     */
    public BlurGradientPopup(HostActivity activity, ObservableViewModel viewModel, int mode) {
        super(activity, viewModel);
        this.mode = mode;
    }

    // ##############################################################################################
    // ###                                     Override method                                    ###
    // ##############################################################################################

    @Override
    public final int getLayoutId() {
        // Modes 0 and 1 each have their own layout; every other mode shares the third.
        return switch (mode) {
            case DEFAULT_MODE -> 2131558598;
            case 1 -> 2131558618;
            default -> 2131558597;
        };
    }

    @Override
    public final Class getViewModelClass() {
        return switch (mode) {
            case DEFAULT_MODE -> RewardItem.class;
            case 1 -> RewardItem.class;
            default -> BusinessCardDetailViewModel.class;
        };
    }

    @Override
    public final void onDismiss() {
        // In modes 0 and 1 the animator may be null, because non-VIP rewards never create one.
        // When present it is cancelled and cleared, so the endless animation stops along with the
        // popup.
        switch (mode) {
            case 1, DEFAULT_MODE -> {
                var animating = (ValueAnimator) animator;
                if (animating != null) {
                    animating.cancel();
                    animator = null;
                }
                super.onDismiss();
            }
            // Any other mode casts animator to BlurView, so it must already hold one before
            // dismissal.
            default -> {
                ((BlurView) animator).setVisibility(View.GONE);
                super.onDismiss();
            }
        }// switch (mode)
    }

    @Override
    public void showAsDropDown(View anchor) {
        switch (mode) {
            case 1 -> {
                // Without a signed-in user the popup is not shown at all.
                var user = SessionManager.getCurrentUser();
                if (user == null) return;

                var KEY = "cur_level" + user.getMemberId();
                var level = AppCache.getInstance().getInt(KEY);

                // The detail text shows only when a VIP reward's type exceeds the cached level,
                // and that type is then written back as the new level. With a cached level of 2, a
                // type-3 VIP reward shows the text once, and the next type-3 reward hides it.
                if (((RewardItem) viewModel).isVipReward() && ((RewardItem) viewModel).getType() > level) {
                    AppCache.getInstance().putInt(((RewardItem) viewModel).getType(), KEY);
                    ((ImageTextBinding) binding).detailText.setVisibility(View.VISIBLE);
                } else {
                    ((ImageTextBinding) binding).detailText.setVisibility(View.GONE);
                }

                super.showAsDropDown(anchor);
            }/// mode 1
            case 2 -> {
                ((BlurView) animator).setVisibility(View.VISIBLE);
                super.showAsDropDown(anchor);
            }
            default -> super.showAsDropDown(anchor);
        }// switch (mode)
    }

    // ##############################################################################################
    // ###                                   Reward constructor                                   ###
    // ##############################################################################################

    public BlurGradientPopup(HostActivity activity, RewardItem reward) {
        super(activity, reward);
        mode = DEFAULT_MODE;

        setAnimationStyle(2132082702);
        // The blur view fills the root and blurs the activity's content view. It is inserted at
        // index 0, so it sits behind every other child of the root.
        var blurView = new BlurView(activity);
        blurView.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        blurView.setBlurredView(activity.findViewById(android.R.id.content));
        blurView.setDownsampleFactor(8);
        blurView.setBlurRadius(8);
        blurView.setOverlayColor(Color.argb(163, 16, 12, 12));
        ((ViewGroup) ((ActionItemBinding) binding).root).addView(blurView, 0);

        // Non-VIP rewards keep only the blur layer; no gradient or animator is created.
        if (!((RewardItem) viewModel).isVipReward()) return;

        var gradientDrawable = new GradientDrawable();
        int[] rgbaColors = new int[] {
                Color.argb(255, 234, 173, 0),
                Color.argb(138, 255, 188, 0),
                Color.argb(46, 250, 185, 0),
                Color.argb(10, 250, 185, 0),
                Color.argb(0, 250, 185, 0),
        };

        /// to make rgba(234, 173, 0, 255) 0%,
        /// rgba(255, 188, 0, 138) 14%,
        /// rgba(250, 185, 0, 46) 60%,
        /// rgba(250, 185, 0, 10) 87%,
        /// rgba(250, 185, 0, 0) 100%
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, explicit stops match the percentages above; older versions get
            // the same colours spaced evenly at 0, 0.25, 0.5, 0.75 and 1.
            float[] positions = new float[] {0.0f, 0.14f, 0.6f, 0.87f, 1f};
            gradientDrawable.setColors(rgbaColors, positions);
        } else {
            gradientDrawable.setColors(rgbaColors);
        }
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // The radius is converted from dp, so the glow covers the same physical size at every
        // screen density.
        gradientDrawable.setGradientRadius(DensityUtil.dpToPx(200f));
        ((ActionItemBinding) binding).badgeView.setBackgroundDrawable(gradientDrawable);

        if (animator != null) return;

        // Sweeps 0 to 360 over 50 seconds at constant speed and repeats without end; onDismiss
        // cancels it.
        animator = ValueAnimator.ofFloat(0.0f, 360.0f);
        ((ValueAnimator) animator).addUpdateListener(new AnimatedUpdateListener(this, 21));
        ((ValueAnimator) animator).setDuration(50000L);
        ((ValueAnimator) animator).setInterpolator(new LinearInterpolator());
        ((ValueAnimator) animator).setRepeatCount(ValueAnimator.INFINITE);
        ((ValueAnimator) animator).start();
    }
}
