/*
 * On click, opens the add-address screen from the clicked view, then sets the view model's
 * pendingAddress flag.
 */
package app.ui.binding;

import android.view.View;

import app.lottery.GiftClaimViewModel;
import com.garlador.client.activity.referrer.GiftAddressActivity;

public final class GiftAddressClickListener3 implements View.OnClickListener {
    public GiftClaimViewModel presenter;

    @Override
    public void onClick(View view) {
        GiftClaimViewModel viewModel = presenter;
        // A null presenter throws here, before anything opens.
        viewModel.getClass();
        GiftAddressActivity.open2Add(view);
        viewModel.pendingAddress = true;
    }
}
