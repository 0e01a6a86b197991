package app.ui.binding;

import android.view.View;

import app.detail.PostViewModel;
import app.util3.AndroidUtils;

public final class MerchantClickListener implements View.OnClickListener {
    public PostViewModel target;

    @Override
    public void onClick(View view) {
        // The merchant is dereferenced directly, so it must be loaded before a click.
        PostViewModel viewModel = this.target;
        AndroidUtils.dialPhone(view.getContext(), viewModel.merchant.getContactPhone());
    }
}
