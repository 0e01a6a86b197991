/*
 * On save, opens the web feedback page with a localized default message appended as the msg
 * parameter, then logs the event_tag_replace_apply analytics event.
 */
package app.feedback2;

import app.paging.ui.ObservableViewModel;

import app.util3.AndroidUtils;
import app.util3.Analytics;
import app.util3.WebNavigator;

import android.view.View;

import com.garlador.client.R;
import com.garlador.client.ui.feedback.FeedbackActivity;

public class FeedbackPage extends ObservableViewModel {

    public FeedbackPage() {
    }

    @Override
    public final void onInit() {
        // Sends change id 357 once the model is initialised.
        notifyChange(357);

    }

    public void onSave(View view) {
        String msg= AndroidUtils.getString(R.string.default_feedback_new_paws_home_widget);
        int i=FeedbackActivity.DEFAULT_VALUE;
        String  url="https://www.companion.example/app/feedback"+"?msg="+msg;
        WebNavigator.openUrl(view,url);

        Analytics.logEvent("event_tag_replace_apply");

    }

}
