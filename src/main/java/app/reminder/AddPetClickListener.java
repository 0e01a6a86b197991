/*
 * Confirmation callback that opens the add-pet screen for a result from the stored view when the
 * user confirms, and does nothing when the user declines. The type code is kept only so each
 * callback can switch on it; both branches of onPositive make the same call.
 */
package app.reminder;

import android.view.View;

import app.dateformat.ConfirmCallback;

import com.garlador.client.ui.pet.AddPetActivity;

public final class AddPetClickListener implements ConfirmCallback {

    public final int type;
    public final View view;

    public AddPetClickListener(View view, int i) {
        super();
        this.type = i;
        this.view = view;
    }

    private final void onDetach() {
    }

    @Override
    public final void onPositive() {
        switch (type) {
            case 0:
                AddPetActivity.openForResult(view);
                break;
            default:
                AddPetActivity.openForResult(view);
                break;
        }
    }

    @Override
    public final void onNegative() {
        switch (type) {
            default:
                break;
        }
    }

    private final void onAttach() {
    }
}
