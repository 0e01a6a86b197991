package dialog;

import app.dateformat.ConfirmCallback;

import com.garlador.client.activity.referrer.GiftAddressActivity;

/**
 * Kind 20 answers the gift address screen's abandon-edit prompt: confirming leaves through the
 * activity's super back press, cancelling only closes the dialog.
 */
public final class CheckedChangeCallback implements ConfirmCallback {
    public final Object target;
    public final int kind;

    public CheckedChangeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPositive() {
        ((GiftAddressActivity) target).callSuperBackPressed();
    }

    @Override
    public void onNegative() {
        // Cancel only closes the dialog; the screen stays open.
    }
}
