/*
 * Starts a consent update on click. It obtains the DispatchHandler for the view's context, then
 * calls requestConsentUpdate with the hosting activity and a new NoOpCallback.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;

import app.dispatch4.DispatchHandler;
import app.settings.NoOpCallback;
import app.settings.UserViewModel;

public final class OpenDialogClickListener implements View.OnClickListener {
    public UserViewModel target;

    @Override
    public void onClick(View v) {
        DispatchHandler.getInstance(v.getContext());
        // The view's context must itself be an Activity; a view whose context is a wrapper makes
        // this cast throw ClassCastException.
        Activity activity = (Activity) v.getContext();
        NoOpCallback callback = new NoOpCallback();
        DispatchHandler.requestConsentUpdate(activity, callback);
    }

}
