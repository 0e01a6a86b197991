package app.handlers;

import app.dateformat.ConfirmCallback;

import com.garlador.client.ui.pet.PetHealthActivity;

/**
 * Kind 12 answers the health screen's unsaved-changes prompt: confirming leaves through the
 * activity's super back press, cancelling only closes the dialog.
 */
public final class DialogActionHandler implements ConfirmCallback {
    public final Object target;
    public final int kind;

    public DialogActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPositive() {
        PetHealthActivity.callSuperBackPressed((PetHealthActivity) target);
    }

    @Override
    public void onNegative() {
        // Cancel only closes the dialog; the screen stays open.
    }
}
