/*
 * Shows an ActionPopup over the current activity and keeps a callback set by the presenter's
 * caller. show takes the activity from the weak reference when one is set and falls back to
 * EdgeToEdgeActivity.getCurrent. It then builds the popup with a dismiss listener that points back
 * at this presenter.
 */
package app.popup;

import androidx.appcompat.app.AppCompatActivity;
import android.view.Gravity;

import app.breed.DismissListenerAction;
import app.coupon.ActionDispatcher;
import app.dispatch.ActionPopup;
import app.paging.ui.EdgeToEdgeActivity;
import app.paging.ui.Presenter;

import java.lang.ref.WeakReference;

public final class ActivityPopup implements Presenter {
    public WeakReference activityRef;
    public ActionPopup popup;
    public ActionDispatcher callback;

    @Override
    public final void setCallback(ActionDispatcher callback) {
        this.callback = callback;
    }

    @Override
    public final void show() {
        AppCompatActivity activity;
        if (activityRef != null) {
            activity = (AppCompatActivity) activityRef.get();
        } else {
            activity = EdgeToEdgeActivity.getCurrent();
        }
        // The referenced activity may already have been collected.
        if (activity == null) {
            activity = EdgeToEdgeActivity.getCurrent();
        }
        // If no activity is found, nothing is built. When the activity is finishing or destroyed,
        // the popup is built and kept in popup but not shown.
        if (activity != null) {
            popup = new ActionPopup((app.activity.HostActivity) activity, 11);
            popup.setAnimationStyle(2132082702);
            popup.dismissListener = new DismissListenerAction(this, 4);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                popup.showAtLocation((android.view.View) activity.findViewById(android.R.id.content),
                        Gravity.TOP | Gravity.START, 0, 0);
            }
        }
    }
}
