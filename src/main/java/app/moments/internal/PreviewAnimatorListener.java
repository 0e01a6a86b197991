/*
 * Animator listener that changes the image preview's chrome around an animation, chosen by mode.
 * Mode 0 shows the root layout when the animation starts and turns the pager background white when
 * it ends. Every other mode turns the pager background black at start, hides the root layout at
 * end and posts a follow-up task 5 ms later. PreviewObserver uses mode 1 for its slide-up
 * animation. Each step checks the activity's binding for null first, so an animation finishing
 * after the binding is gone changes nothing.
 */
package app.moments.internal;

import app.databinding.BindingUtil2;

import app.ui.binding.ToolbarPagerBinding;

import app.garlador.callback.DispatchTask;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.garlador.client.R;
import com.garlador.client.ui.moments.ImagesPreviewActivity;

public final class PreviewAnimatorListener extends AnimatorListenerAdapter {

    /**
     * 0 selects the show branch; any other value selects the hide branch.
     */
    public final int mode;
    public final ImagesPreviewActivity activity;

    public PreviewAnimatorListener(ImagesPreviewActivity imagesPreviewActivity, int i) {
        this.mode = i;
        this.activity = imagesPreviewActivity;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        ImagesPreviewActivity imagesPreviewActivity = this.activity;
        switch (i) {
            case 0:
                BindingUtil2 bindingUtil2 = imagesPreviewActivity.binding;
                if (bindingUtil2 != null) {
                    ((ToolbarPagerBinding) bindingUtil2).pagerView.setBackgroundResource(R.color.white);
                    break;
                }
                break;
            default:
                BindingUtil2 bindingUtil22 = imagesPreviewActivity.binding;
                // Because the layout is hidden first, DispatchTask 18, posted on the root layout
                // with a 5 ms delay, runs after the hide.
                if (bindingUtil22 != null) {
                    ((ToolbarPagerBinding) bindingUtil22).rootLayout.setVisibility(View.GONE);
                    ((ToolbarPagerBinding) imagesPreviewActivity.binding).rootLayout.postDelayed(new DispatchTask(this, 18), 5L);
                    break;
                }
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int i = this.mode;
        ImagesPreviewActivity imagesPreviewActivity = this.activity;
        switch (i) {
            case 0:
                BindingUtil2 bindingUtil2 = imagesPreviewActivity.binding;
                if (bindingUtil2 != null) {
                    ((ToolbarPagerBinding) bindingUtil2).rootLayout.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            default:
                BindingUtil2 bindingUtil22 = imagesPreviewActivity.binding;
                if (bindingUtil22 != null) {
                    ((ToolbarPagerBinding) bindingUtil22).pagerView.setBackgroundResource(R.color.black);
                    break;
                }
                break;
        }
    }
}
