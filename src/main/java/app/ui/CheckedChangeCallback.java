package app.ui;

import android.view.View;

import app.dateformat.ConfirmCallback;
import com.garlador.client.ui.pet.AddPetActivity;

/**
 * Answer to a confirm dialog raised from a view. Kind 21 is the "no pet yet" dialog of the walk
 * start: confirming opens the add-pet screen. Either way the start view, disabled while the walk
 * was being started, can be tapped again.
 */
public final class CheckedChangeCallback implements ConfirmCallback {
    public final View view;
    public final int kind;

    public CheckedChangeCallback(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onPositive() {
        view.setEnabled(true);
        AddPetActivity.open(view);
    }

    @Override
    public void onNegative() {
        view.setEnabled(true);
    }
}
