/*
 * Opens the registration guide from the clicked view, logs an analytics event, then finishes the
 * hosting screen; the view's context must be an Activity or the cast throws.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;

import app.account.GuideViewModel;
import app.util3.Analytics;
import com.garlador.client.ui.login.RegisterGuideActivity;

public final class GuideSkipListener implements View.OnClickListener {
    public GuideViewModel presenter;

    @Override
    public void onClick(View view) {
        RegisterGuideActivity.openGuide(view, 0);
        Analytics.logEvent("event_user_from_device");
        ((Activity) view.getContext()).finish();
    }
}
