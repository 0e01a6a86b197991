/*
 * Forwards each click, with the clicked view, to onViewClick on the OnViewClickListener held in
 * viewModel.
 */
package app.ui.binding;

import android.view.View;

import app.family.OnViewClickListener;

public final class FamilyActionClickListener implements View.OnClickListener {
    public OnViewClickListener viewModel;

    @Override
    public void onClick(View arg) {
        this.viewModel.onViewClick(arg);
    }
}
