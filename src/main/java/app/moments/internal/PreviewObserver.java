/*
 * LiveData observer for the image preview whose reaction to each Boolean depends on mode. Mode 0
 * dismisses the popup window on true. Any other mode slides the root layout away on true and
 * enters immersive mode on false.
 */
package app.moments.internal;

import app.ui.binding.ToolbarPagerBinding;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import app.garlador.callback.DispatchTask;

import com.garlador.client.ui.moments.ImagesPreviewActivity;

public final class PreviewObserver implements Observer {
    public final int mode;
    public final ImagesPreviewActivity activity;

    public PreviewObserver(ImagesPreviewActivity imagesPreviewActivity, int i) {
        this.mode = i;
        this.activity = imagesPreviewActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        ImagesPreviewActivity imagesPreviewActivity = this.activity;
        // The value must be a non-null Boolean, because unboxing null in the tests throws.
        Boolean enabled = (Boolean) obj;
        switch (i) {
            case 0:
                if (enabled) {
                    PopupWindow popupWindow = imagesPreviewActivity.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
                break;
            default:
                // This branch reads the binding without a null check, so the activity's binding
                // must be set.
                if (enabled) {
                    // Slide the root layout up out of view
                    View view = ((ToolbarPagerBinding) imagesPreviewActivity.binding).rootLayout;
                    // Moves translationY from 0 to minus the view's height over 300 ms. For
                    // example, a 120 px layout ends at -120, and the mode 1 listener hides it at
                    // the end.
                    ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, "translationY", 0.0f, -view.getHeight()).setDuration(300L);
                    objectAnimatorOfFloat.addListener(new PreviewAnimatorListener(imagesPreviewActivity, 1));
                    objectAnimatorOfFloat.start();
                    break;
                } else {
                    imagesPreviewActivity.setImmersive(true);
                    ((ToolbarPagerBinding) imagesPreviewActivity.binding).rootLayout.postDelayed(new DispatchTask(imagesPreviewActivity, 17), 100L);
                    break;
                }
        }
    }
}
