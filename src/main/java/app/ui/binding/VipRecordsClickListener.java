/*
 * On click, opens the VIP records screen from the clicked view.
 */
package app.ui.binding;

import android.view.View;

import app.coupon.VipViewModel;
import com.garlador.client.ui.vip.VIPRecordsActivity;

public final class VipRecordsClickListener implements View.OnClickListener{
    public VipViewModel viewModel;

    @Override
    public void onClick(View view) {
        // Throws if viewModel was never set.
        viewModel.getClass();
        VIPRecordsActivity.open(view);
    }
}
