/*
 * Opens the register guide from the clicked view, logs an analytics event and then closes the
 * current activity.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;

import app.account.GuideViewModel;
import app.util3.Analytics;

import com.garlador.client.ui.login.RegisterGuideActivity;

public final class RegisterGuideClickListener implements View.OnClickListener {

    public GuideViewModel handler;

    @Override
    public void onClick(View view) {
        // Throws NullPointerException before any navigation when no handler is set.
        handler.getClass();
        RegisterGuideActivity.openGuide(view, 1);
        Analytics.logEvent("event_user_from_other");
        // The cast requires the view's context to be the Activity itself; a wrapped context throws
        // ClassCastException.
        Activity activity = (Activity) view.getContext();
        activity.finish();
    }
}
