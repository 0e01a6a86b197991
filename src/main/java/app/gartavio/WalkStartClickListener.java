/*
 * Handles the tap that ends a running walk. In walkState 1 it disables the view, logs an analytics
 * event and shows a confirmation dialog. The dialog's wording and button labels depend on how long
 * the walk has run. Each dialog gets its own handler, MixedTaskHolder for short walks and
 * WalkEventHandler otherwise, and both handlers are given the activity and the view.
 */
package app.gartavio;

import androidx.appcompat.app.AlertDialog;
import app.db.query.MixedTaskHolder;
import app.db.query.WalkEventHandler;
import app.session.SessionManager;
import app.util3.Analytics;
import app.util3.AndroidUtils;
import app.util3.DialogBuilder;

import android.content.DialogInterface;
import android.view.View;

import com.garlador.client.ui.walk.WalkMainActivity;

public final class WalkStartClickListener implements View.OnClickListener {
    public final WalkMainActivity activity;

    public WalkStartClickListener(WalkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int unused = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
        WalkViewModel walkVM = (WalkViewModel) activity.viewModel;
        if (walkVM.walkState == 1) {
            view.setEnabled(false);
            Analytics.logEvent("event_walking_start");
            long duration = System.currentTimeMillis() - ((WalkViewModel) activity.viewModel).walkStartTime;
            // Walks shorter than five minutes get a different confirmation.
            if (duration < 300000L) {
                AlertDialog dialogBuilder = DialogBuilder.show(view.getContext(), "", view.getContext().getString(2132018304), new MixedTaskHolder(7, activity, view, false));
                // The positive button is styled with the same color in both dialogs, and only its
                // text resource differs.
                SessionManager.styleButton(2131099706, dialogBuilder.getButton(DialogInterface.BUTTON_POSITIVE), dialogBuilder, DialogInterface.BUTTON_POSITIVE, 2132017215);
                dialogBuilder.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017213);
            } else {
                AlertDialog dialogBuilder = DialogBuilder.show(view.getContext(), "", AndroidUtils.getString(2132018328), new WalkEventHandler(activity, view, false));
                SessionManager.styleButton(2131099706, dialogBuilder.getButton(DialogInterface.BUTTON_POSITIVE), dialogBuilder, DialogInterface.BUTTON_POSITIVE, 2132017290);
                dialogBuilder.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017212);
            }
        }
    }
}
