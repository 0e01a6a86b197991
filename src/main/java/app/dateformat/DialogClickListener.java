/*
 * Adapts dialog clicks to a ConfirmCallback, running the matching callback method and then
 * dismissing the dialog.
 */
package app.dateformat;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int which;
    public final ConfirmCallback callback;

    public DialogClickListener(ConfirmCallback callback, int which) {
        this.which = which;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Switches on the stored field, not the click's `which` argument; 0 means positive, and
        // any other value negative.
        switch (this.which) {
            case 0:
                callback.onPositive();
                dialog.dismiss();
                break;

            default:
                callback.onNegative();
                dialog.dismiss();
                break;
        }
    }

}
