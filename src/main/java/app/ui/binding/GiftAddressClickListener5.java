/*
 * Opens the gift-address edit screen for the view model's order source and then sets the model's
 * loaded flag.
 */
package app.ui.binding;

import android.view.View;

import app.address.AddressHolder;
import app.orders.ConfirmOrderViewModel;

import com.garlador.client.activity.referrer.GiftAddressActivity;

public final class GiftAddressClickListener5 implements android.view.View.OnClickListener{
    public ConfirmOrderViewModel item;

    @Override
    public void onClick(View arg0) {
        ConfirmOrderViewModel viewModel = item;
        AddressHolder.AddressDetail orderSource = viewModel.orderSource;
        // With no order source the click does nothing, and loaded keeps its current value.
        if(orderSource == null) return;
        GiftAddressActivity.open2Edit(arg0, orderSource);
        viewModel.loaded = true;
    }
}
