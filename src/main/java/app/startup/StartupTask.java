package app.startup;

import app.coupon.ActionDispatcher;
import app.paging.ui.Presenter;
import com.garlador.client.ui.MainActivity;

import java.lang.ref.WeakReference;

/**
 * Queued on the first start of the home screen: asks for every permission MainActivity collected
 * in onCreate. The screen is held weakly, so a screen that is gone by the time the queue reaches
 * this task is skipped.
 */
public final class StartupTask implements Presenter {
    public WeakReference<MainActivity> activityRef;
    public ActionDispatcher callback;

    @Override
    public final void setCallback(ActionDispatcher callback) {
        this.callback = callback;
    }

    @Override
    public final void show() {
        MainActivity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.onAuth(null);
        }
        // The system permission dialog is not part of the queue, so the next presenter may follow.
        if (callback != null) {
            ActionDispatcher.drainPending();
        }
    }
}
