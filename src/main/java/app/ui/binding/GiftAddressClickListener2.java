/*
 * Opens GiftAddressActivity to edit the referrer's address when clicked, taking it from the view
 * model's info holder.
 */
package app.ui.binding;

import android.view.View;

import app.account2.InviteViewModel;
import app.address.AddressHolder;

import com.garlador.client.activity.referrer.GiftAddressActivity;

public final class GiftAddressClickListener2 implements android.view.View.OnClickListener {
    public InviteViewModel viewModel;
    @Override
    public void onClick(android.view.View view) {
        InviteViewModel viewModel = this.viewModel;
        AddressHolder info = viewModel.info;
        // If either level is missing, no info or no address inside it, the click does nothing.
        if (info == null) return;
        AddressHolder.AddressDetail referrerAddress = info.address;
        if (referrerAddress == null) return;
        GiftAddressActivity.open2Edit(view, referrerAddress);
    }
}
