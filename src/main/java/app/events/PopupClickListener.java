/*
 * Handles a click on a popup dialog by dismissing the AlertDialog held by the bridge's target; any
 * kind other than 0 first logs a close event named after the popup's router path.
 */
package app.events;

import androidx.appcompat.app.AlertDialog;
import app.util3.Analytics;

import android.net.Uri;
import android.view.View;

import com.garlador.client.db.entity.PopupEntity;

import app.bridge.MultiBridge;

import app.paging.ui.ItemClickListener;

/**
 * Closes a popup dialog; {@code kind} other than 0 also logs the close event.
 */
public final  class PopupClickListener
        implements ItemClickListener {

    public final int kind;

    public final MultiBridge target;

    public PopupClickListener(MultiBridge target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(View view, Object item, Object extra) {
        MultiBridge target = this.target;
        PopupEntity entity = (PopupEntity) item;
        switch (this.kind) {
            case 0:
                ((AlertDialog) target.target).dismiss();
                return;
            default:
                // Dots and slashes in the path become underscores, so "/pet/detail.html" logs
                // "event_popup_close__pet_detail_html".
                Analytics.logEvent("event_popup_close_" + Uri.parse(entity.getRouter()).getPath().replaceAll("[./]", "_"));
                ((AlertDialog) target.target).dismiss();
                return;
        }

    }
}
