/*
 * Listens to a transition for the art detail activity and removes itself when the transition ends
 * or is cancelled, so later runs of the same transition no longer reach it. When the transition
 * ends normally, it also posts a SwitchTask with code 6 to run 200 ms later. A cancelled
 * transition posts nothing.
 */
package app.ui3;

import android.os.Handler;
import android.transition.Transition;

import app.dispatch2.SwitchTask;

import com.garlador.client.ui.art.ArtDetailActivity;

public final class ArtDetailTransitionListener implements Transition.TransitionListener {
    public final ArtDetailActivity activity;

    public ArtDetailTransitionListener(ArtDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        new Handler().postDelayed(new SwitchTask(this, 6), 200L);
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
