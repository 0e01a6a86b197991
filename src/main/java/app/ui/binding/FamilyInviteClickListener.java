/*
 * Opens the register guide for the clicked view with the argument 2, logs the
 * "event_user_from_family" analytics event, then finishes the hosting activity.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;

import app.account.GuideViewModel;
import app.util3.Analytics;
import com.garlador.client.ui.login.RegisterGuideActivity;

public final class FamilyInviteClickListener implements View.OnClickListener {
    public GuideViewModel presenter;

    @Override
    public void onClick(View arg0) {
        // The guide is opened before the activity finishes, and the later cast requires the view's
        // context to be the Activity itself, not a wrapping context.
        RegisterGuideActivity.openGuide(arg0, 2);
        Analytics.logEvent("event_user_from_family");
        ((Activity) arg0.getContext()).finish();
    }
}
