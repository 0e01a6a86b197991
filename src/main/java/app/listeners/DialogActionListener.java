package app.listeners;

import app.dateformat.ConfirmCallback;

import com.garlador.client.ui.pet.PetDietActivity;

/**
 * Kind 12 answers the diet screen's unsaved-changes prompt: confirming leaves through the
 * activity's super back press, cancelling only closes the dialog.
 */
public final class DialogActionListener implements ConfirmCallback {
    public final Object target;
    public final int kind;

    public DialogActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPositive() {
        PetDietActivity.callSuperBackPressed((PetDietActivity) target);
    }

    @Override
    public void onNegative() {
        // Cancel only closes the dialog; the screen stays open.
    }
}
