/*
 * Click handler that opens the add-address screen only when the host's address holder exists but
 * holds no address yet. host must be set before a click; a null host throws NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.garlador.client.activity.referrer.GiftAddressActivity;

import app.address.AddressHolder;
import app.account2.InviteViewModel;

public final class GiftAddressClickListener implements View.OnClickListener {

    @Nullable
    public InviteViewModel host;

    @Override
    public void onClick(View v) {
        InviteViewModel host = this.host;

        AddressHolder holder = host.info;
        if (holder != null && holder.address == null) {
            GiftAddressActivity.open2Add(v);
        }
    }
}
