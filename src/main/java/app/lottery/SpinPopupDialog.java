/*
 * Shows the lucky-spin popup bound to a CheckInViewModel over a dimmed copy of the hosting
 * activity. animateIn scales the light and pointer images up from a tenth of their size through
 * PopupAnimatorListener action 1, and hands the animator and the flag to DeferredAction after 800
 * ms. setGlowBackground gives the pointer a radial gold glow. Dismissing stops both stored
 * animators, hides the popup in the view model and clears the selected gift, then runs the base
 * dismissal.
 */
package app.lottery;

import app.ui.binding.LuckySpinBinding;

import app.util3.DensityUtil;

import app.activity.HostActivity;

import app.actions.DeferredAction;

import app.paging.ui.ObservableViewModel;

import app.paging.ui.ViewModelBinding;

import app.textinput.StateAnimatorListener;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

public final class SpinPopupDialog extends ViewModelBinding {
    /**
     * Ended rather than cancelled on dismiss, and kept afterwards.
     */
    public ValueAnimator endAnimator;
    /**
     * Cancelled and cleared on dismiss.
     */
    public ValueAnimator glowAnimator;


    public SpinPopupDialog(HostActivity hostActivity, ObservableViewModel observableViewModel) {
        super(hostActivity, observableViewModel);
    }


    // Paints the text with a vertical light-to-deep gold gradient.
    public static void applyGoldGradient(AppCompatTextView view) {
        int topColor = Color.rgb(255, 241, 199);
        int bottomColor = Color.rgb(246, 197, 51);
        // The gradient spans one line height and repeats, so each line of text gets the same
        // light-to-deep sweep.
        LinearGradient gradient = new LinearGradient(0.0f, 0.0f, 0.0f, view.getLineHeight(), topColor, bottomColor, Shader.TileMode.REPEAT);
        view.getPaint().setShader(gradient);
        // -1 is opaque white, so the paint's full alpha lets the shader colours show unfaded.
        view.setTextColor(-1);
    }


    // Dims the activity behind the popup.
    @Override
    public final void addBackground() {
        // Adds the dimming view at most once per dialog. If the activity has already been
        // released, nothing is added.
        if (this.backgroundView != null) {
            return;
        }
        HostActivity hostActivity = (HostActivity) this.activityRef.get();
        if (hostActivity == null) {
            return;
        }
        View view = new View(hostActivity);
        this.backgroundView = view;
        // -872415232 is 0xCC000000, which is black at about 80% opacity.
        view.setBackgroundColor(-872415232);
        // Both dimensions are MATCH_PARENT, so the dimmer covers the whole content area.
        hostActivity.addContentView(this.backgroundView, new ViewGroup.LayoutParams(-1, -1));
    }


    @Override
    public final int getLayoutId() {
        return 2131558619;
    }


    @Override
    public final Class getViewModelClass() {
        return CheckInViewModel.class;
    }


    @Override
    public final void onDismiss() {
        ValueAnimator valueAnimator = this.endAnimator;
        if (valueAnimator != null) {
            // end() jumps the animator to its final value and fires its end callbacks before the
            // state is reset.
            valueAnimator.end();
        }
        if (this.glowAnimator != null) {
            this.glowAnimator.cancel();
            this.glowAnimator = null;
        }
        ((CheckInViewModel) this.viewModel).visible.setValue(Boolean.FALSE);
        ((CheckInViewModel) this.viewModel).selectedGift.setValue(null);
        super.onDismiss();
    }


    public final void setGlowBackground() {
        GradientDrawable drawable = new GradientDrawable();
        // Five stops fade from opaque gold at the centre to fully transparent at the rim.
        int[] colors = new int[]{Color.argb(255, 234, 173, 0), Color.argb(138, 255, 188, 0), Color.argb(46, 250, 185, 0), Color.argb(10, 250, 185, 0), Color.argb(0, 250, 185, 0)};
        if (Build.VERSION.SDK_INT >= 29) {
            // Explicit stop positions need API 29. Older versions space the five colours evenly at
            // 0, 0.25, 0.5, 0.75 and 1.
            drawable.setColors(colors, new float[]{0.0f, 0.14f, 0.6f, 0.87f, 1.0f});
        } else {
            drawable.setColors(colors);
        }
        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // The glow radius is 160 dp converted to pixels.
        drawable.setGradientRadius(DensityUtil.dpToPx(160.0f));
        ((LuckySpinBinding) this.binding).pointerImage.setBackgroundDrawable(drawable);
    }


    // Scales the wheel in from 10% after a short delay.
    public final void animateIn(boolean flag) {
        // The images start at 10% scale and grow to full size.
        ValueAnimator animator = ValueAnimator.ofFloat(0.1f, 1.0f);
        animator.addUpdateListener(new PopupAnimatorListener(this, 1));
        animator.addListener(new StateAnimatorListener(this, 27));
        new Handler().postDelayed(new DeferredAction(2, this, animator, flag), 800L);
    }
}
