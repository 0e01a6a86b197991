package app.timer;

import app.dispatch.PopupDialog;

/**
 * Closes a popup when its display time is up. The popup may already have been closed through its
 * close view, or its window may be gone, so a closed popup is left alone.
 */
public final class DelayedDismiss implements Runnable {
    public final PopupDialog popup;
    public final int kind;

    public DelayedDismiss(PopupDialog popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!popup.isShowing()) {
            return;
        }
        try {
            popup.dismiss();
        } catch (Exception ignored) {
            // The window was already detached.
        }
    }
}
