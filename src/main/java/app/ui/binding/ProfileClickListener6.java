/*
 * Click handler that starts streaming on the answer item's callback.
 */
package app.ui.binding;

import android.view.View;

import app.aichat.AiChatViewModel;
import app.aichat.AnswerItem;
import app.aichat.FetchStep;

public final class ProfileClickListener6 implements android.view.View.OnClickListener {

    public AnswerItem profile;

    @Override
    public void onClick(View view) {
        FetchStep diffListAdapter = profile.callback;
        // The callback is cast to AiChatViewModel, so a different FetchStep implementation throws
        // ClassCastException; a null callback does nothing.
        if (diffListAdapter != null) {
            ((AiChatViewModel) diffListAdapter).startStreaming();
        }
    }
}
