/*
 * Forwards a save button click, with its view, to the presenter's onSave.
 */
package app.ui.binding;

import android.view.View;

import app.bcs.BcsStepViewModel;

public final class BcsSaveClickListener implements View.OnClickListener {
    /**
     * Must be set before the first click.
     */
    public BcsStepViewModel presenter;

    @Override
    public void onClick(View arg) {
        this.presenter.onSave(arg);
    }
}
