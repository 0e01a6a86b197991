package app.dialog;

import android.app.Activity;

/**
 * Closes dialog-style screens.
 */
public final class Dialogs {

    private Dialogs() {
    }

    /** Finishes a dialog activity without an exit animation; one already finishing is left alone. */
    public static void close(Activity dialog) {
        if (dialog == null || dialog.isFinishing()) return;
        dialog.finish();
        dialog.overridePendingTransition(0, 0);
    }
}
