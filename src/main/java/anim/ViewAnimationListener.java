package anim;

import android.view.View;
import android.view.animation.Animation;

import app.device.tag.TagDetailViewModel2;

import com.garlador.client.ui.device.tag.TagMainActivity;

/**
 * View animation listener picked by kind. Kind 2: once the tag screen's press animation ends, the
 * view is enabled again and the unbind action of the view model runs on it (it asks to confirm).
 */
public final class ViewAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final Object target;
    public final View view;

    public ViewAnimationListener(int kind, Object target, View view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        TagMainActivity activity = (TagMainActivity) target;
        if (activity.isFinishing()) {
            return;
        }
        view.setEnabled(true);
        ((TagDetailViewModel2) activity.viewModel).onAction(view);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
