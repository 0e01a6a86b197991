/*
 * Sets the user's sex from the clicked view's tag and notifies property 299, but only when the
 * value differs.
 */
package app.ui.binding;

import android.view.View;

import app.settings.ProfileEditViewModel;

public final class TagSelectClickListener2 implements View.OnClickListener {
    public ProfileEditViewModel target;

    @Override
    public void onClick(View view) {
        ProfileEditViewModel viewModel = this.target;
        // The tag must be a numeric String, and the user's current sex must be non-null.
        Integer selected = Integer.valueOf((String) view.getTag());
        int selectedValue = selected;
        if (viewModel.user.getSex().intValue() != selectedValue) {
            viewModel.user.setSex(selected);
            viewModel.notifyChange(299);
        }
    }
}
