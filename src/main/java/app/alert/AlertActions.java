package app.alert;

import app.dateformat.ConfirmCallback;

/**
 * Button actions of plain notice dialogs, picked by kind. Kind 6 is the AI photo "no generations
 * left" notice: it only informs, so either button just lets the dialog close.
 */
public final class AlertActions implements ConfirmCallback {
    public final int kind;

    public AlertActions(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPositive() {
        // The dialog closes itself; a notice has nothing further to do.
    }

    @Override
    public void onNegative() {
        // The dialog closes itself; a notice has nothing further to do.
    }
}
