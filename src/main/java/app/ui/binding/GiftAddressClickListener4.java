/*
 * Opens the address editor for the claimed gift only when the gift has an address and its use flag
 * is false, and then sets pendingAddress on the view model. With no gift, no address or a used
 * gift, the click does nothing.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.activity.referrer.GiftAddressActivity;

import app.address.AddressHolder;
import app.gift.GiftRewardInfo;
import app.lottery.GiftClaimViewModel;

public final class GiftAddressClickListener4 implements View.OnClickListener {
   public GiftClaimViewModel controller;

   @Override
   public void onClick(View view) {
      GiftClaimViewModel current = this.controller;
      GiftRewardInfo reward = current.gift;
      if (reward != null) {
         AddressHolder.AddressDetail address = reward.address;
         if (address != null && !reward.use) {
            GiftAddressActivity.open2Edit(view, address);
            current.pendingAddress = true;
         }
      }

   }
}
