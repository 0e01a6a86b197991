/*
 * Click handler that forwards each click, with the clicked view, to the assigned presenter's
 * openPetsList.
 */
package app.ui.binding;

import android.view.View;

import app.detail.UserProfileViewModel;

public final class ClickDelegateListener implements View.OnClickListener {

    public UserProfileViewModel presenter;

    @Override
    public void onClick(View v) {
        presenter.openPetsList(v);
    }
}
