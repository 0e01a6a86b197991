package app.ui.binding;

import android.view.View;

import app.bcs.BcsStepViewModel;

/**
 * Saves the BCS step when the button is clicked. presenter must be set first.
 */
public final class SaveClickListener15 implements View.OnClickListener {
    public BcsStepViewModel presenter;

    @Override
    public void onClick(View view) {
        this.presenter.onSave(view);
    }
}
