/*
 * Routes clicks in the spin popup by action code. Code 0 starts a spin, code 2 opens
 * CheckInActivity and marks the view model visible, and codes 1 and any other value dismiss the
 * dialog.
 */
package app.lottery;

import app.ui.binding.LuckySpinBinding;

import android.view.View;

import com.garlador.client.ui.task.CheckInActivity;

public final class PopupClickListener implements View.OnClickListener {
    public final int action;
    public final SpinPopupDialog dialog;


    public PopupClickListener(SpinPopupDialog spinPopupDialog, int i) {
        this.action = i;
        this.dialog = spinPopupDialog;
    }


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The dialog's view model is cast to CheckInViewModel, which matches the class
                // SpinPopupDialog reports.
                CheckInViewModel checkInViewModel = (CheckInViewModel) this.dialog.viewModel;
                LuckySpinBinding binding = (LuckySpinBinding) this.dialog.binding;
                // Passes the binding's spin button rather than the clicked view, so spin always
                // disables that button.
                checkInViewModel.spin(binding.spinButton);
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                CheckInViewModel checkInViewModel2 = (CheckInViewModel) this.dialog.viewModel;
                checkInViewModel2.getClass();
                CheckInActivity.open(view);
                // Sets visible to true right after opening the activity.
                checkInViewModel2.visible.setValue(Boolean.TRUE);
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
