package ai;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.garlador.client.libmeitu.ui.ai.AIPhotoProcessFragment;

/**
 * Moves the floating card of the AI processing page up and down through its bottom margin.
 */
public final class MarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AIPhotoProcessFragment fragment;
    public final ViewGroup.MarginLayoutParams params;

    public MarginUpdateListener(int kind, AIPhotoProcessFragment fragment, ViewGroup.MarginLayoutParams params) {
        this.kind = kind;
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (fragment.binding == null) {
            return;
        }
        params.bottomMargin = (int) animation.getAnimatedValue();
        fragment.binding.rootLayout.setLayoutParams(params);
    }
}
