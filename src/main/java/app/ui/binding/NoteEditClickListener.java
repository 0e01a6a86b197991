/*
 * Click handler that forwards the clicked view to the presenter's openPetsList(). presenter must
 * be set before a click, or the call throws NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import app.detail.UserProfileViewModel;

public final class NoteEditClickListener implements View.OnClickListener {

    @Nullable
    public UserProfileViewModel presenter;

    @Override
    public void onClick(View v) {
        UserProfileViewModel presenter = this.presenter;

        presenter.openPetsList(v);
    }
}
