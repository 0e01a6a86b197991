/*
 * Reacts to a Boolean LiveData on the image preview screen, chosen by mode. Mode 0 dismisses the
 * more popup when the value turns true. Any other mode moves the root layout: true slides it up by
 * its own height over 300 ms. False turns fullscreen on and, after 100 ms, runs
 * DeferredPreviewAction mode 1, which slides the layout back to 0.
 */
package app.ui.helpers;

import app.ui.binding.MainBindingBase;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import app.textinput.StateAnimatorListener;

import com.garlador.client.widget.albums.ImagePreviewActivity;

public final class PreviewVisibilityObserver implements Observer {

    public final int mode;
    public final ImagePreviewActivity activity;

    public PreviewVisibilityObserver(ImagePreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ImagePreviewActivity previewActivity = this.activity;
        // The value is unboxed before the switch, so a null posted to the LiveData throws
        // NullPointerException in either mode.
        boolean visible = (Boolean) value;
        switch (this.mode) {
            case 0:
                if (visible) {
                    PopupWindow window = previewActivity.morePopup;
                    // The popup may not exist yet, so a null popup is skipped.
                    if (window != null) {
                        window.dismiss();
                    }
                }
                break;
            default:
                if (visible) {
                    // The end value is the negative height, so a layout 120 px tall ends at -120,
                    // fully above its resting place.
                    ObjectAnimator animator = ObjectAnimator.ofFloat((View)((MainBindingBase) previewActivity.binding).rootLayout, "translationY", new float[]{0.0F, (float) -((MainBindingBase) previewActivity.binding).rootLayout.getHeight()});
                    animator.setDuration(300L);
                    animator.addListener(new StateAnimatorListener(previewActivity, 2));
                    animator.start();
                } else {
                    previewActivity.setFullscreen(true);
                    ((MainBindingBase) previewActivity.binding).rootLayout.postDelayed(new DeferredPreviewAction(previewActivity, 1), 100L);
                }
                break;
        }
    }
}
