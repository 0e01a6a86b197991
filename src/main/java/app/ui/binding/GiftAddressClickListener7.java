/*
 * On tap, opens the gift address screen through GiftAddressActivity.open2Add and then sets the
 * order model's loaded flag.
 */
package app.ui.binding;

import android.view.View;

import app.orders.ConfirmOrderViewModel;

import com.garlador.client.activity.referrer.GiftAddressActivity;

// Listens for {@link View} click events
public final class GiftAddressClickListener7 implements android.view.View.OnClickListener {
    public ConfirmOrderViewModel presenter;

    @Override
    public void onClick(View view) {
        ConfirmOrderViewModel confirmModel = presenter;
        GiftAddressActivity.open2Add(view);
        // presenter must be assigned beforehand, or this assignment throws after the screen has
        // opened.
        confirmModel.loaded = true;
    }
}
