/*
 * Forwards each click to the banner item's dispatchClick, passing the clicked view.
 */
package app.ui.binding;

import android.view.View;

import app.home2.BannerItem;

public final class ViewClickListener7 implements View.OnClickListener {
    public BannerItem viewModel;

    @Override
    public void onClick(View view) {
        this.viewModel.dispatchClick(view);
    }
}
