/*
 * One listener class serves the dialog's buttons: action 0 shows the ad, and any other action
 * value dismisses the dialog.
 */
package app.ui.ads;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final AdDialog dialog;

    public DialogClickListener(AdDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.showAd();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
