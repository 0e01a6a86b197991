package ai;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.garlador.client.libmeitu.ui.ai.AIPhotoResultFragment;

/**
 * Drags the before/after divider of the AI result: the split follows the finger, kept inside the
 * image.
 */
public final class ResultTouchListener implements View.OnTouchListener {
    public final AIPhotoResultFragment fragment;

    public ResultTouchListener(AIPhotoResultFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (fragment.binding == null) {
            return false;
        }
        View image = ((app.binding.AbstractButtonBinding) (Object) fragment.binding).shareIcon;
        int offset = (int) (view.getX() + event.getX()) - image.getLeft();
        offset = Math.max(0, Math.min(image.getWidth(), offset));
        fragment.updateSplitPosition(offset);
        return true;
    }
}
