/*
 * On click, opens the view model's shopUrl through AndroidUtils.openUri with the view's context;
 * when shopUrl is null it does nothing.
 */
package app.ui.binding;

import android.view.View;

import app.home.HomeViewModel;
import app.util3.AndroidUtils;

public final class CopyTextClickListener implements View.OnClickListener {
    public HomeViewModel mViewModel;

    @Override
    public void onClick(View view) {
        HomeViewModel viewModel = this.mViewModel;
        if (viewModel.shopUrl != null) {
            AndroidUtils.openUri(view.getContext(), viewModel.shopUrl);
        }
    }
}
