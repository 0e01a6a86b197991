/*
 * Plays an animation on the clicked view for the moment at the view model's current index, and
 * gives that moment's community id to ConfirmAnimationListener.
 */
package app.ui.binding;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garlador.client.db.entity.MomentEntity;

import app.moments.internal.ConfirmAnimationListener;
import app.moments.internal.MomentDetailViewModel;

public final class MomentAnimateClickListener implements View.OnClickListener {
    public MomentDetailViewModel presenter;

    @Override
    public void onClick(View view) {
        MomentDetailViewModel momentDetailViewModel = this.presenter;
        MomentEntity momentEntity = (MomentEntity) momentDetailViewModel.adapter.getItem(momentDetailViewModel.currentIndex);
        // No moment at the current index means no animation and no listener.
        if (momentEntity == null) {
            return;
        }
        // Read now, so the listener holds this id even if currentIndex moves while the animation
        // plays.
        long id = momentEntity.getCommunityId();
        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771996);
        loadAnimation.setAnimationListener(new ConfirmAnimationListener(id, momentDetailViewModel, view));
        view.startAnimation(loadAnimation);
    }
}
