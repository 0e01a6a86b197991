/*
 * Forwards each click, with the clicked view, to openFansList on the assigned presenter.
 */
package app.ui.binding;

import android.view.View;

import app.detail.UserProfileViewModel;

public final class PresenterClickListener6 implements android.view.View.OnClickListener{
    public UserProfileViewModel presenter;

    @Override
    public void onClick(View arg0) {
        presenter.openFansList(arg0);
    }
}
