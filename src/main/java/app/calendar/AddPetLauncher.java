/*
 * Confirm-dialog callback that opens the add-pet screen once the user agrees. Mode 0 opens it
 * plainly and any other mode opens it for a result; a negative answer does nothing.
 */
package app.calendar;

import android.view.View;

import app.dateformat.ConfirmCallback;

import com.garlador.client.ui.pet.AddPetActivity;

public final class AddPetLauncher implements ConfirmCallback {
    public final int a;
    public final View view;

    public AddPetLauncher(View view, int i) {
        this.a = i;
        this.view = view;
    }

    @Override
    public final void onPositive() {
        switch (this.a) {
            case 0:
                AddPetActivity.open(this.view);
                return;
            default:
                AddPetActivity.openForResult(this.view);
                return;
        }
    }

    @Override
    public final void onNegative() {
        int i = this.a;
    }
}
