/*
 * Passes a stored dialog id to ServiceHolder.subscribeTimed when the dialog it is set on is shown;
 * PageStateConsumer sets one on each generic popup dialog, using the popup's id.
 */
package app.ads;

import android.content.DialogInterface;

import app.banner.ServiceHolder;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final long dialogId;

    public DialogShowListener(long j) {
        this.dialogId = j;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        ServiceHolder.getInstance().getClass();
        ServiceHolder.subscribeTimed(this.dialogId);
    }
}
