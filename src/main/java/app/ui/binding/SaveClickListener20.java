/*
 * Click handler that forwards the click and its view to the profile edit model's onSave.
 */
package app.ui.binding;

import android.view.View;

import app.settings.ProfileEditViewModel;

public final class SaveClickListener20 implements android.view.View.OnClickListener {

    public ProfileEditViewModel saveModel;

    @Override
    public void onClick(View view) {
        saveModel.onSave(view);
    }
}
