package app.ui.binding;

import android.view.View;

import app.detail.UserProfileViewModel;
import app.util3.AndroidUtils;

public final class MerchantClickListener implements View.OnClickListener {
    public UserProfileViewModel target;

    @Override
    public void onClick(View view) {
        // Profile and merchant are dereferenced directly, so both must be set before a click.
        UserProfileViewModel viewModel = this.target;
        AndroidUtils.dialPhone(view.getContext(), viewModel.profile.merchant.getContactPhone());
    }
}
