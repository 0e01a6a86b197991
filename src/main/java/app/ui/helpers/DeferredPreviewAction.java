/*
 * Runs delayed setup on the image preview screen, chosen by mode. Mode 0 attaches a kind-0
 * PageChangeDispatcher to the pager and jumps, without animation, to the view model's stored
 * position. Any other mode slides the root layout from its current offset back to 0 over 300 ms.
 * Both modes do nothing while the binding is null.
 */
package app.ui.helpers;

import app.ui.binding.MainBindingBase;

import android.animation.ObjectAnimator;
import android.view.View;

import com.garlador.client.widget.albums.ImagePreviewActivity;

import app.paging.ui.DataBindingActivity;

import app.textinput.StateAnimatorListener;

public final class DeferredPreviewAction implements Runnable {

    public final int mode;
    public final ImagePreviewActivity activity;

    public DeferredPreviewAction(ImagePreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        DataBindingActivity previewActivity;
        switch (this.mode) {
            case 0:
                previewActivity = this.activity;
                if (previewActivity.binding != null) {
                    // Registering before setCurrentItem lets a jump to a different page reach the
                    // dispatcher, which sets the page counter.
                    PageChangeDispatcher dispatcher = new PageChangeDispatcher(this, 0);
                    ((MainBindingBase) previewActivity.binding).viewPager.registerOnPageChangeCallback(dispatcher);
                    ((MainBindingBase) previewActivity.binding).viewPager.setCurrentItem(((PagerAdapter) previewActivity.viewModel).currentPosition, false);
                }
                break;
            default:
                previewActivity = this.activity;
                if (previewActivity.binding != null) {
                    View rootLayout = ((MainBindingBase) previewActivity.binding).rootLayout;
                    // Starting at getTranslationY lets the slide return from wherever an earlier
                    // animation left the layout, such as the raised position that
                    // PreviewVisibilityObserver sets.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(rootLayout, "translationY", new float[]{rootLayout.getTranslationY(), 0.0F});
                    animator.setDuration(300L);
                    animator.addListener(new StateAnimatorListener(this, 1));
                    animator.start();
                }
        }
    }
}
