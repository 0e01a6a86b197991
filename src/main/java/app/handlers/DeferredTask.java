package app.handlers;

import android.app.Activity;

import app.petdetail.PetDetailPresenter;

/**
 * Posted a few seconds after a save result was shown: kind 3 closes the presenter's screen when it
 * is still there.
 */
public final class DeferredTask implements Runnable {
    public final PetDetailPresenter presenter;
    public final int kind;

    public DeferredTask(PetDetailPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity host = presenter.activityRef.get();
        if (host != null && !host.isFinishing()) {
            host.finish();
        }
    }
}
