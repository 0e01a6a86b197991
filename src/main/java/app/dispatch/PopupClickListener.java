/*
 * Handles clicks inside an ActionPopup. Mode 0 starts a background-location permission request
 * whose result goes to a MultiBridge bound to the popup, and any other mode dismisses the popup.
 */
package app.dispatch;

import android.view.View;

import app.bridge.MultiBridge;

import permission.PermissionRequest;

public final class PopupClickListener implements View.OnClickListener {

    public final int mode;
    public final ActionPopup owner;

    public PopupClickListener(ActionPopup owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ActionPopup popup = owner;
                PermissionRequest request = PermissionRequest.of("android.permission.ACCESS_BACKGROUND_LOCATION");
                // The callback is set before start() so the result has a receiver when the request
                // finishes.
                request.callback = new MultiBridge(popup, 6);
                request.start();
                break;
            }
            default:
                // Dismissal follows the popup's mode, so a mode-10 popup whose activity is already
                // finishing stays open.
                owner.dismiss();
                break;
        }
    }
}
