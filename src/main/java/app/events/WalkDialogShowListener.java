/*
 * Calls WalkManager.saveThirtyPopup with 1 whenever the dialog is shown.
 */
package app.events;

import android.content.DialogInterface;

import walk.WalkManager;

public final class WalkDialogShowListener
        implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialog) {
        WalkManager.getInstance();
        WalkManager.saveThirtyPopup(1);
    }
}
